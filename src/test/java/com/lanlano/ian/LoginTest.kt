package com.lanlano.ian

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.lanlano.ian.Activity.LoginActivity
import com.lanlano.ian.Activity.MainActivity
import com.lanlano.ian.Fragment.RegistrationFragment
import com.lanlano.ian.Utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The login screen as a logged-out user reaches it: the header avatar of MainActivity. */
fun AppTestBase.openLogin(): LoginActivity {
    launch(MainActivity::class.java).findViewById<View>(R.id.imageView_login).performClick()
    return launchStarted() as LoginActivity
}

fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

/** J3 through the app: LM-100 logs in; returns the MainActivity the login opens. */
fun AppTestBase.loginAsMember(): MainActivity {
    val login = openLogin()
    login.findViewById<Spinner>(R.id.spinner_member_type).setSelection(1)
    login.type(R.id.editText_membershipNo, "100")
    login.type(R.id.editText_Mobile, "9876500100")
    login.findViewById<View>(R.id.button_login).performClick()
    idleUntil { SessionManager(app).login == "1" }
    return launchStarted() as MainActivity
}

/** The student form of the login screen: the toggle under the button. */
fun AppTestBase.openStudentLogin(): LoginActivity =
    openLogin().also { it.findViewById<View>(R.id.textView_toggle_user).performClick() }

/** J3-J5: member and student login, student registration. */
class LoginTest : AppTestBase() {
    private val session get() = SessionManager(app)

    @Test
    fun memberLogsInAndTheAvatarOpensTheMemberSheet() {
        val main = loginAsMember()
        assertEquals("Member", session.userType)
        assertEquals("2560", session.loginMemberData!!.single().member_id)
        main.findViewById<View>(R.id.imageView_login).performClick()
        assertEquals("Dr. Anil Mehta", sheetName())
    }

    @Test
    fun wrongNumberIsRefused() {
        val login = openLogin()
        login.type(R.id.editText_membershipNo, "101")
        login.type(R.id.editText_Mobile, "9876500100")
        login.findViewById<View>(R.id.button_login).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "Invalid credentials" }
        assertNull(session.login)
    }

    @Test
    fun emptyFieldIsRefused() {
        val login = openLogin()
        login.type(R.id.editText_Mobile, "9876500100")
        login.findViewById<View>(R.id.button_login).performClick()
        idle()
        assertEquals("This field is required", login.findViewById<EditText>(R.id.editText_membershipNo).error)
        assertTrue(server.requests().none { it.startsWith("GET /login") })
    }

    @Test
    fun studentLogsInAndTheAvatarOpensTheStudentSheet() {
        val login = openStudentLogin()
        login.type(R.id.editText_student_email, "student@mail.example")
        login.type(R.id.editText_student_mobile, "9123400001")
        login.findViewById<View>(R.id.button_login).performClick()
        idleUntil { session.login == "1" }
        val main = launchStarted() as MainActivity
        assertEquals("Student", session.userType)
        main.findViewById<View>(R.id.imageView_login).performClick()
        assertEquals("Ravi Teja", sheetName())
    }

    @Test
    fun studentRegistersAndTheLoginScreenOpens() {
        val login = openStudentLogin()
        login.findViewById<View>(R.id.textViewRegistration).performClick()
        idle()
        assertTrue(login.supportFragmentManager.findFragmentById(R.id.relativelayout_container) is RegistrationFragment)
        fillRegistration(login)
        login.findViewById<View>(R.id.textView_submit).performClick()
        idleUntil { server.students().any { it["email"] == "new.student@mail.example" } }
        assertEquals(mapOf("name" to "Neha Kapoor", "mobile" to "9123400002", "institution" to "Grant Medical College",
            "city" to "Mumbai"), server.students().last().filterKeys { it in setOf("name", "mobile", "institution", "city") })
        idleUntil { shadowOfApp().peekNextStartedActivity() != null }
        assertTrue(launchStarted() is LoginActivity)
    }

    @Test
    fun registrationRefusesAnEmptyFieldAndResetClears() {
        val login = openStudentLogin()
        login.findViewById<View>(R.id.textViewRegistration).performClick()
        idle()
        fillRegistration(login)
        login.type(R.id.editText_city, "")
        login.findViewById<View>(R.id.textView_submit).performClick()
        idle()
        assertEquals("This field is required", login.findViewById<EditText>(R.id.editText_city).error)
        assertTrue(server.requests().none { it.startsWith("GET /teaching-modules") })
        login.findViewById<View>(R.id.textView_reset).performClick()
        for (id in REGISTRATION_FIELDS) assertEquals("", login.findViewById<EditText>(id).text.toString())
    }

    private fun fillRegistration(activity: Activity) =
        REGISTRATION_FIELDS.zip(listOf("Neha Kapoor", "new.student@mail.example", "9123400002", "Grant Medical College", "Mumbai"))
            .forEach { (id, text) -> activity.type(id, text) }

    private fun shadowOfApp() = org.robolectric.Shadows.shadowOf(app)

    companion object {
        val REGISTRATION_FIELDS = listOf(R.id.editeText_name, R.id.editeText_email, R.id.editText_mobile,
            R.id.editText_college, R.id.editText_city)
    }
}

/** The name row of the sheet the avatar opened last. */
fun sheetName(): String = org.robolectric.shadows.ShadowDialog.getLatestDialog()
    .findViewById<android.widget.TextView>(R.id.textView_person_name_DashBoardBottomSheetDialogFragment).text.toString()
