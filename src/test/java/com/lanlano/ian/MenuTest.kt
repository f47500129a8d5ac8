/*
 * Tests the header menu and the screens it opens. Helpers lay out a RecyclerView in a tall box,
 * read the menu row labels, and click a row by its label, idling afterwards so the next screen's
 * start is queued. Each test then inspects the started activity, a shown dialog, or an intent
 * popped from the app's queue of started activities. The same menu is checked for a guest and
 * after loginMember, because its order depends on the user type.
 */
package com.lanlano.ian

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.lanlano.ian.Activity.ExecutiveCommiteeActivity
import com.lanlano.ian.Activity.FragmentwithBackActivity
import com.lanlano.ian.Activity.MainActivity
import com.lanlano.ian.Activity.MenuActivity
import com.lanlano.ian.Activity.NotificationActivity
import com.lanlano.ian.Activity.SubSectionActivity
import com.lanlano.ian.Fragment.PDFFragment
import com.lanlano.ian.Utils.SessionManager1
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowVideoView

/** J16 menu by user type and the screens it opens: J17-J23. */
class MenuTest : AppTestBase() {

    private fun RecyclerView.rows(): List<View> {
        // A box 20000 pixels tall makes the RecyclerView bind every row of these lists, so
        // childCount covers the whole list; a longer list would be cut off at that height.
        measure(0, 0); layout(0, 0, 1000, 20000)
        // After a fresh layout from the top, children are in adapter order, so the indexes below
        // match data positions.
        return (0 until childCount).map { getChildAt(it) }
    }

    private fun MenuActivity.items() = findViewById<RecyclerView>(R.id.recycleView_MenuFragment).rows()
        .map { it.findViewById<TextView>(R.id.textView_menu_menuAdapter) }

    /**
     * first throws NoSuchElementException when no row has the label, which fails the test at the
     * tap.
     */
    private fun MenuActivity.tap(label: String) = items().first { it.text.toString() == label }.performClick().also { idle() }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun headerMenuListsItemsByUserTypeAndOpensThem() {
        val main = launch(MainActivity::class.java)
        main.findViewById<View>(R.id.imageView_Menu).performClick()
        val guest = launchStarted() as MenuActivity
        // A guest sees Subsections before Membership; after loginMember the second list expects
        // the two swapped.
        assertEquals(listOf("Executive Committee", "Subsections", "Membership", "Notifications", "App Help", "Share App",
            "Contact Us", "Privacy Policy"), guest.items().map { it.text.toString() })
        // Waits for the notification data to be stored before tapping Notifications.
        idleUntil { SessionManager1(app).notificationData != null }
        guest.tap("Notifications")
        assertTrue(launchStarted() is NotificationActivity)

        // The menu is launched again after the login so it builds its list for the member.
        loginMember()
        assertEquals(listOf("Executive Committee", "Membership", "Subsections", "Notifications", "App Help", "Share App",
            "Contact Us", "Privacy Policy"), launch(MenuActivity::class.java).items().map { it.text.toString() })
    }

    @Test
    fun executiveCommitteeListsThirteenWithProfilePopup() {
        launch(MenuActivity::class.java).tap("Executive Committee")
        // Rows 4 and 1 are read by index, so the committee order must stay fixed for these checks.
        val members = (launchStarted() as ExecutiveCommiteeActivity).findViewById<RecyclerView>(R.id.recycleview_executiveCommitee).rows()
        assertEquals(13, members.size)
        members[4].findViewById<View>(R.id.constraintlayout).performClick()
        // getLatestDialog returns the newest dialog, so each popup is read right after the click
        // that opens it.
        val popup = ShadowDialog.getLatestDialog()
        assertEquals("Dr. Vikram Saxena", popup.findViewById<TextView>(R.id.textView_person_name).text.toString())
        assertEquals("Treasurer(New Delhi)", popup.findViewById<TextView>(R.id.textView_member_position_location).text.toString())

        members[1].findViewById<View>(R.id.constraintlayout).performClick()
        val second = ShadowDialog.getLatestDialog()
        assertEquals("Paediatric Neurology, Epilepsy", second.findViewById<TextView>(R.id.textView_areaOfInterest).text.toString())
        // The award block is GONE for this member, which covers the popup's empty case.
        assertEquals(View.GONE, second.findViewById<View>(R.id.linearlayout_award).visibility)
    }

    @Test
    fun subsectionDetailsShowItsOwnTextsChairAndConvener() {
        val main = launch(MainActivity::class.java)
        // Waits until the subsection member data is stored before opening the menu.
        idleUntil { SessionManager1(app).getSubSectionMemberData() != null }
        main.findViewById<View>(R.id.imageView_Menu).performClick()
        (launchStarted() as MenuActivity).tap("Subsections")
        val screen = launchStarted() as SubSectionActivity
        val rows = screen.findViewById<RecyclerView>(R.id.recycleview_subsection_bearer).rows()
        assertEquals(5, rows.size)
        assertEquals("Stroke", rows[1].findViewById<TextView>(R.id.textView_subsection).text.toString())
        rows[1].findViewById<View>(R.id.textView_subsection_showData).performClick()
        idle()
        // Description and details are compared with string resources by id, so the test holds no
        // copy of their text.
        assertEquals(app.getString(R.string.stroke_desc), screen.text(R.id.subsection_description_SubSectionDetails))
        assertEquals(app.getString(R.string.stroke_details), screen.text(R.id.subsection_details))
        assertEquals("Dr. Nikhil Verma", screen.text(R.id.textView_chairPersonName))
        assertEquals("Dr. Deepa Iyer", screen.text(R.id.textView_convenerName))
    }

    @Test
    fun membershipOpensRegistrationPageWithFileChooser() {
        launch(MenuActivity::class.java).tap("Membership")
        val page = launchStarted() as FragmentwithBackActivity
        val web = page.findViewById<WebView>(R.id.webview_membership_registration)
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("/m_register.php?platform=Android"))

        // Holds what the web view's file callback receives; each call to choose overwrites it.
        var chosen: Array<Uri>? = null
        // The page asks for a file: the app's chooser opens, and the user's pick comes back.
        fun choose(data: Intent?): Intent {
            // Calls onShowFileChooser as the page would, asking for images in single-file mode;
            // the callback stores the result in chosen.
            shadowOf(web).webChromeClient.onShowFileChooser(web, ValueCallback { chosen = it }, object : WebChromeClient.FileChooserParams() {
                override fun getMode() = MODE_OPEN
                override fun getAcceptTypes() = arrayOf("image/*")
                override fun isCaptureEnabled() = false
                override fun getTitle(): CharSequence? = null
                override fun getFilenameHint(): String? = null
                override fun createIntent() = Intent()
            })
            // The chooser the page started for a result is taken from the activity's shadow.
            val chooser = shadowOf(page).nextStartedActivityForResult.intent
            // Delivers RESULT_OK with the given data, or with null data for the camera case.
            shadowOf(page).receiveResult(chooser, Activity.RESULT_OK, data)
            return chooser
        }
        val photo = Uri.parse("content://media/external/images/media/7")
        val chooser = choose(Intent().setData(photo))
        // The chooser wraps an ACTION_PICK intent in EXTRA_INTENT, so the gallery pick is the main
        // choice.
        assertEquals(Intent.ACTION_PICK, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        assertArrayEquals(arrayOf(photo), chosen)

        // The camera writes to the output it was given and hands back no data.
        val camera = choose(null).getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.single() as Intent
        // With null data, the app reports the EXTRA_OUTPUT uri it put on its single camera intent
        // in EXTRA_INITIAL_INTENTS.
        assertArrayEquals(arrayOf(camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)), chosen)
    }

    @Test
    fun appHelpPlaysBundledVideoAndLinksHostedOne() {
        launch(MenuActivity::class.java).tap("App Help")
        val help = launchStarted() as FragmentwithBackActivity
        val video = shadowOf(help.findViewById<VideoView>(R.id.videoView))
        // The bundled video is addressed as android.resource followed by the package and the raw
        // resource id, and the START state shows that playback began on open.
        assertEquals("android.resource://com.lanlano.ian/${R.raw.app_help_video}", video.videoURIString)
        assertEquals(ShadowVideoView.START, video.currentVideoState)
        help.findViewById<View>(R.id.textView_details).performClick()
        val page = (launchStarted() as FragmentwithBackActivity).findViewById<WebView>(R.id.webview_registration)
        // The hosted video is loaded as HTML data with a src attribute, not through loadUrl, so
        // lastLoadData is checked.
        assertTrue(shadowOf(page).lastLoadData.data.contains("src=\"https://help.example/uploads/files/APP_HELP.mp4\""))
    }

    @Test
    fun contactUsPrefillsAndHandsTheQueryToAnEmailChooser() {
        loginMember()
        launch(MenuActivity::class.java).tap("Contact Us")
        val form = launchStarted()
        // Email and mobile come prefilled from the member login.
        assertEquals("member@mail.example", form.text(R.id.editTextEmail))
        assertEquals("9876500100", form.text(R.id.editTextMobile))
        // Spinner position 3 is the purpose that gives the subject its "Login" suffix.
        form.findViewById<Spinner>(R.id.spinner_purpose_type).setSelection(3)
        form.findViewById<EditText>(R.id.editText_contact_message).setText("Cannot log in")
        form.findViewById<View>(R.id.button_submit).performClick()
        // The started intent is a chooser; the mail itself is its EXTRA_INTENT.
        val mail = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertArrayEquals(arrayOf("office@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertArrayEquals(arrayOf("support@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_CC))
        assertArrayEquals(arrayOf("team@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_BCC))
        assertEquals("Contact us query from IAN App : Login", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Cannot log in"))

        val maps = Intent(Intent.ACTION_VIEW, Uri.parse("https://maps.example/place/office"))
        // Registers an app for the maps URL so the address click resolves; the started intent must
        // carry the same data.
        shadowOf(app.packageManager).addResolveInfoForIntent(maps, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "maps.app"; name = "maps.app.Map" } })
        form.findViewById<View>(R.id.TextView_address_contact_us).performClick()
        assertEquals(maps.data, shadowOf(app).nextStartedActivity.data)
    }

    @Test
    fun contactUsRefusesAnEmptyField() {
        launch(MenuActivity::class.java).tap("Contact Us")
        val form = launchStarted()
        form.findViewById<EditText>(R.id.editTextName).setText("Asha K")
        form.findViewById<EditText>(R.id.editTextEmail).setText("asha@mail.example")
        form.findViewById<EditText>(R.id.editTextMobile).setText("9876500999")
        form.findViewById<View>(R.id.button_submit).performClick()
        // The empty message stops the submit, so the field gets an error and no activity start is
        // queued.
        assertNotNull(form.findViewById<EditText>(R.id.editText_contact_message).error)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun privacyPolicyLoadsThePolicy() {
        val menu = launch(MenuActivity::class.java)
        menu.tap("Privacy Policy")
        // Privacy Policy stays inside MenuActivity: a PDFFragment goes into its container instead
        // of a new screen starting.
        assertTrue(menu.supportFragmentManager.findFragmentById(R.id.relativelayout_container) is PDFFragment)
        assertEquals("Privacy Policy", menu.text(R.id.TextView_Title))
        // trim allows whitespace around the loaded URL.
        assertEquals("https://www.org.example/privacy-policy", shadowOf(menu.findViewById<WebView>(R.id.webview)).lastLoadedUrl.trim())
    }

    @Test
    fun shareAppOpensSendChooser() {
        launch(MenuActivity::class.java).tap("Share App")
        val chooser = shadowOf(app).nextStartedActivity
        // Share wraps an ACTION_SEND text intent in a chooser, and the text must include the app's
        // store link with its package id.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=com.lanlano.ian"))
    }
}
