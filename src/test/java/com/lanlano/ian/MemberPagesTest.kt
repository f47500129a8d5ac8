/*
 * Checks the pages a logged-in member or student reaches from the profile sheet. Each test logs
 * in, opens the sheet on a synced MainActivity and clicks one row. It then reads either the URL
 * the resulting web view loaded or the intent that was started. URLs are compared whole, so the
 * query parameters built from the logged-in profile are pinned exactly. Some tests turn on
 * checkActivities, so that starting an intent no app resolves throws instead of being recorded.
 */
package com.lanlano.ian

import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.lanlano.ian.Activity.FragmentwithBackActivity
import com.lanlano.ian.Fragment.QuickLinkViewFragment
import com.lanlano.ian.Fragment.QuizOfDayFragment
import com.lanlano.ian.Fragment.WebFragment
import com.lanlano.ian.Model.Login.StudentLoginRequest
import com.lanlano.ian.Utils.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J24-J26: the member's quiz, teaching module and portal pages, from the member or student sheet. */
class MemberPagesTest : AppTestBase() {
    /**
     * Reads the last URL passed to loadUrl through the Robolectric shadow.
     */
    private fun WebView.url() = shadowOf(this).lastLoadedUrl

    @Test
    fun quizOpensTheMembersQuizPage() {
        loginMember()
        syncedMain().memberSheet().findViewById<View>(R.id.linearlayout_quizOfDay).performClick()
        val host = launchStarted() as FragmentwithBackActivity
        (host.shownPage() as QuizOfDayFragment).binding.buttonSumbit.performClick()
        // Lets the submit replace the quiz fragment with WebFragment in the host before shownPage
        // is read again.
        idle()
        val web = (host.shownPage() as WebFragment).binding.webviewRegistration
        assertEquals("https://quiz-portal.example/IAN-Quiz/public/m_quiz?member_id=2560&membership_no=LM-100" +
            "&mail_email=member@mail.example&platform=Android", web.url())

        // A phone link with no app on the device to take it is ignored.
        shadowOf(app).checkActivities(true)
        // A true return keeps the WebView from loading the tel: URL itself, and even with activity
        // checks on, no exception reaches the test.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "tel:+919876500100"))
    }

    @Test
    fun teachingModuleOpensTheMembersPage() {
        loginMember()
        syncedMain().memberSheet().findViewById<View>(R.id.layout_teaching_module).performClick()
        // The member's teaching module leaves the app: it starts an ACTION_VIEW intent instead of
        // a screen of its own.
        val view = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://www.portal.example/m_fm_pastsessions?email=member@mail.example&type=Member&platform=Android",
            view.dataString)
    }

    /** With no app for the link, the student's page opens in the app's own web view. */
    @Test
    fun studentTeachingModuleFallsBackToWebView() {
        // Fetches the student profile straight from the repository, without the login screen, and
        // stores it in the session together with the type and login flag.
        val user = runBlocking { IANRespository().studentLogin(StudentLoginRequest("student@mail.example", "9123400001")) }.body()!!.user
        SessionManager(app).apply { loginStudentData = user; userType = "Student"; login = "1" }
        // Makes the external ACTION_VIEW start throw, which is what sends the page into
        // MainActivity's own WebFragment.
        shadowOf(app).checkActivities(true)
        val main = syncedMain()
        main.findViewById<View>(R.id.imageView_login).performClick()
        // The latest dialog is the student sheet opened by the avatar click just above.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.layout_teaching_module_student).performClick()
        idle()
        assertEquals("https://www.portal.example/m_fm_pastsessions?email=student@mail.example&type=Student&platform=Android",
            (main.shownPage() as WebFragment).binding.webviewRegistration.url())
    }

    @Test
    fun portalRowsOpenTheMembersPages() {
        loginMember()
        val main = syncedMain()
        val pages = mapOf(
            R.id.layout_neuro_radiology to "https://portal.example/m_neuroradiology_course?member_id=2560&platform=Android",
            R.id.layout_neuro_learn to "https://www.portal.example/m-neuro-learn.php?platform=Android" +
                "&member_email=member@mail.example&member_name=Anil Mehta&membership_no=LM-100&mobile=9876500100",
            R.id.layout_new_indemnity to "https://portal.example/m-indemnity-policy.php?membership_no=LM-100&fname=Anil" +
                "&lname=Mehta&emailid=member@mail.example&mobileno=9876500100&platform=Android&member_name=AnilMehta" +
                "&member_email=member@mail.example",
            R.id.layout_renew_indemnity to "https://portal.example/m-indemnity-policy-renewal.php?membership_no=LM-100")
        // One MainActivity serves every row. Each pass reopens the sheet and expects a new
        // FragmentwithBackActivity with the row's page.
        for ((row, url) in pages) {
            main.memberSheet().findViewById<View>(row).performClick()
            val host = launchStarted() as FragmentwithBackActivity
            assertEquals(url, (host.shownPage() as QuickLinkViewFragment).binding.webviewRegistration.url())
        }
    }
}
