/*
 * Robolectric tests drive a logged-in member through the profile screen, its member directory
 * switch, the edit form with a gallery photo, and the subscription page, checking both what the
 * test server recorded and what the session caches hold. The top-level helpers set up that state:
 * loginMember fetches a real login answer from the server and writes it into SessionManager;
 * syncedMain launches MainActivity and waits for the SessionManager1 caches; memberSheet and
 * shownPage reach the avatar dialog and the container's fragment. Each test logs in before
 * launching a screen, so the screen starts with that member's session.
 */
package com.lanlano.ian

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lanlano.ian.Activity.FragmentwithBackActivity
import com.lanlano.ian.Activity.MainActivity
import com.lanlano.ian.Activity.MyProfileActivity
import com.lanlano.ian.Fragment.EditProfileFragment
import com.lanlano.ian.Fragment.MyProfileFragment
import com.lanlano.ian.Fragment.MySubscriptionFragment
import com.lanlano.ian.Fragment.QuickLinkViewFragment
import com.lanlano.ian.Model.Login.LoginRequest
import com.lanlano.ian.Utils.SessionManager
import com.lanlano.ian.Utils.SessionManager1
import com.lanlano.ian.databinding.FragmentEditProfileBinding
import com.lanlano.ian.databinding.FragmentMySubscriptionBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream

/** Logs in as LoginFragment does after a successful login, with the server's answer. */
fun AppTestBase.loginMember(number: String = "100", mobile: String = "9876500100") {
    // The login goes through the repository against the test server, so the session holds exactly
    // what the server answers; body()!! throws if the response has no body.
    val data = runBlocking { IANRespository().userLogin(LoginRequest("Life Membership (LM)", number, mobile)) }.body()!!.data
    SessionManager(app).apply {
        loginMemberData = data; login = "1"; userType = "Member"
        // With several entries the last one's name wins; with one entry, a title "Dr." and names
        // "Anil" and "Mehta" give "Dr. Anil Mehta".
        data.forEach { memberName = it.title + " " + it.fname + " " + it.lname }
    }
}

/** MainActivity once the dashboard has cached the directory and, for a member, the subscription. */
fun AppTestBase.syncedMain(): MainActivity {
    val main = launch(MainActivity::class.java)
    val session = SessionManager1(app)
    // Since && binds tighter than ||, the directory cache is always awaited, and the neuro and
    // subsection/indemnity caches are awaited only when the user type is "Member".
    idleUntil { session.membersData != null && (SessionManager(app).userType != "Member"
        || session.neuroData != null && session.subsectionAndIndemnityDetails != null) }
    return main
}

/** The member sheet, opened from the avatar. */
fun MainActivity.memberSheet(): Dialog {
    findViewById<View>(R.id.imageView_login).performClick()
    // This is the sheet only because the avatar click shows its dialog at once; otherwise it would
    // be whatever dialog was shown last.
    return ShadowDialog.getLatestDialog()
}

/**
 * Returns null when the container holds no fragment, so the callers' casts then fail instead of
 * returning a wrong page.
 */
fun FragmentActivity.shownPage() = supportFragmentManager.findFragmentById(R.id.relativelayout_container)

/** J7, J8, J9: the member's profile, its directory consent, its edit form and the subscription. */
class ProfileTest : AppTestBase() {
    // pickPhoto registers three bytes under this Uri, and the edit test expects the server to
    // store those same bytes.
    private val photo = Uri.parse("content://com.example.gallery/images/42")

    // The edit click swaps the container's fragment; idle() lets that transaction run before the
    // new fragment is read.
    private fun editForm(profile: MyProfileActivity): FragmentEditProfileBinding {
        (profile.shownPage() as MyProfileFragment).binding.textViewEditProfile!!.performClick()
        idle()
        return (profile.shownPage() as EditProfileFragment).binding
    }

    /** The user picks "Select photo from gallery" and the gallery answers with a picture. */
    private fun pickPhoto(profile: MyProfileActivity, form: FragmentEditProfileBinding) {
        form.buttonAdd.performClick()
        // Item 0 is the "Select photo from gallery" choice of the chooser the add button opens.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        // The stream is registered before the result is delivered, so the Uri already resolves
        // when the activity reads it; each pick registers a new stream because reading one drains
        // it.
        shadowOf(app.contentResolver).registerInputStream(photo, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        // nextStartedActivityForResult pops the gallery request the chooser started; if none was
        // started it is null and this line throws.
        shadowOf(profile).receiveResult(shadowOf(profile).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(photo))
    }

    // A member must be logged in first, because syncedMain waits for the subscription caches that
    // fill this page.
    private fun subscription(): FragmentMySubscriptionBinding {
        val main = syncedMain()
        main.memberSheet().findViewById<View>(R.id.layout_my_subscription).performClick()
        idle()
        return (main.shownPage() as MySubscriptionFragment).binding
    }

    @Test
    fun profileSwitchTakesMemberOutOfDirectoryAndBack() {
        loginMember()
        syncedMain().memberSheet().findViewById<View>(R.id.layout_my_profile).performClick()
        // launchStarted launches the activity the sheet row asked the system to start.
        val profile = launchStarted() as MyProfileActivity
        val page = profile.shownPage() as MyProfileFragment
        assertEquals("LM-100", page.binding.textViewMembershipNo.text.toString())
        assertEquals("Professor", page.binding.textViewPresentPost!!.text.toString())
        assertEquals("Neuro Care Clinic, 4 Lake Road,Kolkata,West Bengal,India,700029", page.binding.textViewAddressClinic!!.text.toString())

        // The switch starts on, so the first round hides the member ("0") and the second shows
        // them again ("1").
        for (flag in listOf("0", "1")) {
            page.binding.sWidgetSwitchBtn.performClick()
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textView_continue_memberDirectoryDialog).performClick()
            // Waiting on the cached flag means the server's answer has arrived, so the server
            // record is read only afterwards.
            idleUntil { SessionManager1(app).memberDirectoryVisibility == flag }
            assertEquals(flag, server.member("2560")["member_directory"])
        }
    }

    /** The edit reaches the server and comes back into the form; a second one sends each request once more, not again for the first. */
    @Test
    fun editedProfileIsKeptByServerAndRefreshedIntoTheForm() {
        loginMember()
        val profile = launch(MyProfileActivity::class.java)
        val form = editForm(profile)
        assertEquals("Kolkata", form.editTextMemberCityEditMemberProfileFragment.text.toString())
        // Requests are counted from here, so calls made while logging in and opening the form are
        // left out.
        val before = server.requests().size
        form.editTextMemberCityEditMemberProfileFragment.setText("Howrah")

        pickPhoto(profile, form)
        form.textViewUpdate.performClick()

        // The cached member data changes only when the refreshed login answer arrives, so this
        // wait covers the upload, the profile save and the refresh.
        idleUntil { SessionManager(app).loginMemberData!!.single().mail_city == "Howrah" }
        val kept = server.member("2560")
        assertEquals("Howrah", kept["mail_city"])
        // The stored photo name keys the uploaded bytes, which tie the server record to the picked
        // picture.
        assertArrayEquals(byteArrayOf(1, 2, 3), server.uploads()[kept["photo"]])
        assertEquals(kept["photo"], SessionManager(app).loginMemberData!!.single().photo)
        assertEquals("Howrah", form.editTextMemberCityEditMemberProfileFragment.text.toString())

        form.editTextMemberCityEditMemberProfileFragment.setText("Siliguri")
        pickPhoto(profile, form)
        form.textViewUpdate.performClick()
        idleUntil { SessionManager(app).loginMemberData!!.single().mail_city == "Siliguri" }
        // The extra idle lets any call still queued after the refresh finish before the requests
        // are counted.
        idle()
        val sent = server.requests().drop(before)
        // Two edits give each call exactly twice, one per edit; had the second edit also resent
        // the first edit's calls, the counts would be higher. Each request line is matched by its
        // method and path prefix.
        assertEquals(listOf(2, 2, 2), listOf("POST /file_upload", "GET /profile/", "GET /login?").map { call -> sent.count { it.startsWith(call) } })
    }

    @Test
    fun subscriptionShowsServerDetailsAndOpensThePortalPage() {
        loginMember()
        val shown = subscription()
        assertEquals("2015-06-20", shown.textViewMembersinceMySubScription.text.toString())
        assertEquals("Professional Indemnity", shown.textViewIndemnityTypeMySubScription.text.toString())
        assertEquals("15 January 2027", shown.textViewSubsectionValidity.text.toString())
        assertEquals("15 January 2025", shown.textViewIdemnityValidity.text.toString())
        assertEquals("Epilepsy", shown.textViewFreeSubsectionMySubScription.text.toString())
        assertEquals("1500", shown.textViewNeuroPaidINRMySubScription.text.toString())

        shown.textViewIndemnityRenewNow.performClick()
        val portal = launchStarted() as FragmentwithBackActivity
        val web = (portal.shownPage() as QuickLinkViewFragment).binding.webviewRegistration
        // The renew link carries the logged-in member's number, LM-100 here, as membership_no.
        assertEquals("https://portal.example/m-indemnity-policy-renewal.php?membership_no=LM-100", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun memberWithoutIndemnitySeesNA() {
        // Member 200's server data has no indemnity, so each of the four indemnity fields falls
        // back to "NA".
        loginMember("200", "9876500200")
        val shown = subscription()
        assertEquals("Life Associate Membership (LAM)", shown.textViewMemberTypeMySubScription.text.toString())
        for (view in listOf(shown.textViewIndemnityTypeMySubScription, shown.textViewIndemnityDateMySubScription,
                shown.textViewSubsectionValidity, shown.textViewIndemnityAmountMySubScription)) {
            assertEquals("NA", view.text.toString())
        }
        assertEquals("Headache", shown.textViewFreeSubsectionMySubScription.text.toString())
    }

    @Test
    fun cancelledConsentSendsNothing() {
        loginMember()
        val page = launch(MyProfileActivity::class.java).shownPage() as MyProfileFragment
        page.binding.sWidgetSwitchBtn.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textView_cancel_memberDirectoryDialog).performClick()
        idle()
        // Cancelling leaves the switch on and the cached flag at "1", and no hide request reaches
        // the server.
        assertTrue(page.binding.sWidgetSwitchBtn.isChecked)
        assertEquals("1", SessionManager1(app).memberDirectoryVisibility)
        assertTrue(server.requests().none { it.contains("hide-member-directory-details") })
    }

    @Test
    fun updateNeedsAPhoto() {
        loginMember("200", "9876500200")
        // No photo was picked in this form, so Update stops at the toast before any profile
        // request.
        editForm(launch(MyProfileActivity::class.java)).textViewUpdate.performClick()
        assertEquals("Please select image", ShadowToast.getTextOfLatestToast())
        assertTrue(server.requests().none { it.contains("/profile/") })
    }

    @Test
    fun newPhotoWithAnEmptyFieldIsRefused() {
        loginMember()
        val profile = launch(MyProfileActivity::class.java)
        val form = editForm(profile)
        pickPhoto(profile, form)
        // A photo is picked but the pin code is emptied; the field error shows, and nothing is
        // uploaded or saved, so the field check runs before the upload.
        form.editTextMemberPinCodeEditMemberProfileFragment.setText("")
        form.textViewUpdate.performClick()
        idle()
        assertNotNull(form.editTextMemberPinCodeEditMemberProfileFragment.error)
        assertTrue(server.uploads().isEmpty() && server.requests().none { it.contains("/profile/") })
    }
}
