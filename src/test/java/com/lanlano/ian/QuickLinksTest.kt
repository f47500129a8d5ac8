/*
 * Tests the quick links sheet, whose rows depend on the user type, in every screen with the bottom
 * navigation, and the social hub opened from the menu tab. tab() selects a navigation item so the
 * screen opens its sheet, and sheetRows reads the rows of the newest dialog. Social links open in
 * a WebFragment inside the current screen unless an installed app handles the link, in which case
 * the app is started instead; back from the in-app page must return to the screen under it.
 */
package com.lanlano.ian

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanlano.ian.Activity.ContactUsActivity
import com.lanlano.ian.Activity.ExecutiveCommiteeActivity
import com.lanlano.ian.Activity.FragmentwithBackActivity
import com.lanlano.ian.Activity.MainActivity
import com.lanlano.ian.Activity.MenuActivity
import com.lanlano.ian.Activity.MyProfileActivity
import com.lanlano.ian.Activity.NotificationActivity
import com.lanlano.ian.Activity.SubSectionActivity
import com.lanlano.ian.Fragment.QuickLinkViewFragment
import com.lanlano.ian.Fragment.WebFragment
import com.lanlano.ian.Model.Login.StudentLoginRequest
import com.lanlano.ian.Utils.SessionManager
import com.lanlano.ian.Utils.SessionManager1
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J14 quick links sheet by user type, J15 social hub. */
class QuickLinksTest : AppTestBase() {

    private fun Activity.tab(id: Int) {
        // Setting selectedItemId runs the same selection listener as a tap, so the screen opens
        // the sheet.
        findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = id
    }

    /** The rows of the quick links sheet just opened. */
    private fun sheetRows(): List<TextView> {
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.bottomNavigation_quick_link_recycleview)
        // A RecyclerView creates its row views only once measured and laid out; the 4000 px height
        // leaves room for every row, and rows past that height would be missing from childCount.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById(R.id.textView_quick_link) }
    }

    @Test
    fun guestSheetLinkOpensInQuickLinkPage() {
        val main = launch(MainActivity::class.java)
        // The sheet is built from the cached quick links, so it would be empty before they arrive.
        idleUntil { SessionManager1(app).quickLinksData != null }
        main.tab(R.id.bottom_quick_links)
        val rows = sheetRows()
        assertEquals(listOf("About the Association"), rows.map { it.text.toString() })
        rows[0].performClick()
        val page = launchStarted() as FragmentwithBackActivity
        assertTrue(page.supportFragmentManager.findFragmentById(R.id.relativelayout_container) is QuickLinkViewFragment)
        assertEquals("https://portal.example/about.php", shadowOf(page.findViewById<WebView>(R.id.webview_registration)).lastLoadedUrl)
    }

    @Test
    fun sheetIsFilteredByUserTypeInEachHeaderActivity() {
        launch(MainActivity::class.java)
        // MainActivity fills both caches once; each case below only changes the session and
        // launches its screen.
        idleUntil { SessionManager1(app).quickLinksData != null && SessionManager1(app).notificationData != null }
        val about = "About the Association"; val benefits = "Membership Benefits"
        // Each case holds a login step, the screen to launch and the titles its sheet must show.
        // The guest case runs first because no case logs out, and each later login overwrites the
        // session.
        val cases = listOf(
            Triple({ }, MenuActivity::class.java, listOf(about)),
            Triple({ loginMember() }, FragmentwithBackActivity::class.java, listOf(about, benefits, "Indemnity Policy Document")),
            Triple({ loginMember() }, MyProfileActivity::class.java, listOf(about, benefits, "Indemnity Policy Document")),
            Triple({ loginMember("200", "9876500200") }, NotificationActivity::class.java, listOf(about, benefits)),
            Triple({ loginMember("200", "9876500200") }, ContactUsActivity::class.java, listOf(about, benefits)),
            Triple({ loginMember("300", "9876500300") }, ExecutiveCommiteeActivity::class.java, listOf("Associate Member Guide")),
            Triple({ loginStudent() }, SubSectionActivity::class.java, listOf("Student Resources")))
        for ((login, screen, titles) in cases) {
            login()
            launch(screen).tab(R.id.bottom_quick_links)
            // The screen's name labels the assertion, so a failure names the case.
            assertEquals(screen.simpleName, titles, sheetRows().map { it.text.toString() })
        }
    }

    private fun loginStudent() {
        // The student login also goes through the repository against the test server; body()!!
        // throws if the answer has no body.
        val user = runBlocking { IANRespository().studentLogin(StudentLoginRequest("student@mail.example", "9123400001")) }.body()!!.user
        SessionManager(app).apply { loginStudentData = user; login = "1"; userType = "Student" }
    }

    @Test
    fun socialLinksOpenTheirAppElseWebPage() {
        // With checkActivities on, starting an intent that no activity resolves throws, so each
        // link here has to fall back to the in-app page.
        shadowOf(app).checkActivities(true)
        val main = launch(MainActivity::class.java)
        val pages = mapOf(R.id.linearlayout_facebook to "https://www.facebook.com/ExamplePage/",
            R.id.linearlayout_youtube to "https://www.youtube.com/c/ExampleChannel",
            R.id.linearlayout_twitter to "https://twitter.com/example_handle",
            R.id.linearlayout_instagram to "https://www.instagram.com/examplepage/",
            R.id.linearlayout_linkedin to "https://www.linkedin.com/company/example-company")
        for ((id, url) in pages) {
            // Each round reopens the menu tab to get a new hub dialog before clicking the next
            // link.
            main.tab(R.id.bottom_menu)
            ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
            idle()
            val page = main.supportFragmentManager.findFragmentById(R.id.relativelayout_container) as WebFragment
            assertEquals(url, shadowOf(page.binding.webviewRegistration).lastLoadedUrl)
        }

        // Registering an activity that handles https VIEW intents makes the YouTube link resolve
        // to an app, so it is started instead of the in-app page.
        val youtube = ComponentName("com.google.android.youtube", "com.google.android.youtube.UrlActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(youtube)
        shadowOf(app.packageManager).addIntentFilterForActivity(youtube,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        main.tab(R.id.bottom_menu)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.linearlayout_youtube).performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals("com.google.android.youtube", started.`package`)
        assertEquals("https://www.youtube.com/c/ExampleChannel", started.dataString)
    }

    /** Back from a social page shown in the app returns to the screen under it, in each screen with the hub. */
    @Test
    fun backFromTheSocialWebPageReturnsToTheScreen() {
        // With no app installed for the link, the Facebook page opens inside each screen.
        shadowOf(app).checkActivities(true)
        loginMember()
        for (type in listOf(MainActivity::class.java, ExecutiveCommiteeActivity::class.java, MyProfileActivity::class.java,
                NotificationActivity::class.java)) {
            val screen = launch(type)
            // The fragment under the web page is kept to compare its identity after back.
            val under = screen.supportFragmentManager.findFragmentById(R.id.relativelayout_container)
            screen.tab(R.id.bottom_menu)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.linearlayout_facebook).performClick()
            idle()
            assertTrue(screen.supportFragmentManager.findFragmentById(R.id.relativelayout_container) is WebFragment)
            screen.onBackPressed()
            idle()
            // Back must pop only the web page: the same fragment returns, no activity is started
            // and the screen does not finish.
            assertEquals(type.simpleName, under, screen.supportFragmentManager.findFragmentById(R.id.relativelayout_container))
            assertEquals(type.simpleName, null, shadowOf(app).nextStartedActivity)
            assertFalse(type.simpleName, screen.isFinishing)
        }
    }
}
