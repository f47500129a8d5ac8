/*
 * Tests member and student sign-in and student registration through the real login screens, and
 * provides helpers that other tests use to reach a logged-in MainActivity. openLogin enters
 * through MainActivity's avatar. loginAsMember and loginAsStudent fill the form, click, and wait
 * for the session's login flag to become "1" before taking the started MainActivity. Tests check
 * the UI (toasts, field errors, dialogs) and also what the server recorded, through
 * server.requests() and server.students(). dialogWith and sheetName find the name row in whichever
 * showing dialog contains it.
 */
package com.lanlano.ian

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.lanlano.ian.Activity.LoginActivity
import com.lanlano.ian.Activity.MainActivity
import com.lanlano.ian.Fragment.LoginFragment
import com.lanlano.ian.Fragment.RegistrationFragment
import com.lanlano.ian.Utils.ResourceApp
import com.lanlano.ian.Utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import okhttp3.OkHttpClient
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

/** The login screen as a logged-out user reaches it: the header avatar of MainActivity. */
fun AppTestBase.openLogin(): LoginActivity {
    launch(MainActivity::class.java).findViewById<View>(R.id.imageView_login).performClick()
    return launchStarted() as LoginActivity
}

/**
 * Sets the field's text directly, with no keystrokes.
 */
fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

/** J3 through the app (LM-100 unless told); returns the MainActivity the login opens. */
fun AppTestBase.loginAsMember(membershipNo: String = "LM-100", mobile: String = "9876500100"): MainActivity {
    val login = openLogin()
    // Splits, for example, "LM-100" into type "LM" and number "100". A value with no dash throws
    // on destructuring, and anything after a second dash is ignored.
    val (type, number) = membershipNo.split("-")
    // The spinner has one entry before the types. LM selects position 1, LAM 2 and AM 3; an
    // unknown type gives -1 + 1 = 0, the first position.
    login.findViewById<Spinner>(R.id.spinner_member_type).setSelection(listOf("LM", "LAM", "AM").indexOf(type) + 1)
    login.type(R.id.editText_membershipNo, number)
    login.type(R.id.editText_Mobile, mobile)
    login.findViewById<View>(R.id.button_login).performClick()
    // Waits on the session's login flag, which these tests treat as the sign of a finished login,
    // before reading the started activity.
    idleUntil { SessionManager(app).login == "1" }
    return launchStarted() as MainActivity
}

/** The student form of the login screen: the toggle under the button. */
fun AppTestBase.openStudentLogin(): LoginActivity =
    openLogin().also { it.findViewById<View>(R.id.textView_toggle_user).performClick() }

/** J4 through the app; returns the MainActivity the login opens. */
fun AppTestBase.loginAsStudent(): MainActivity {
    val login = openStudentLogin()
    login.type(R.id.editText_student_email, "student@mail.example")
    login.type(R.id.editText_student_mobile, "9123400001")
    login.findViewById<View>(R.id.button_login).performClick()
    idleUntil { SessionManager(app).login == "1" }
    return launchStarted() as MainActivity
}

/** J3-J5: member and student login, student registration. */
class LoginTest : AppTestBase() {
    /**
     * A getter, so each use constructs a new SessionManager instead of holding one built before
     * the login.
     */
    private val session get() = SessionManager(app)

    @Test
    fun memberLogsInAndTheAvatarOpensTheMemberSheet() {
        val main = loginAsMember()
        assertEquals("Member", session.userType)
        // The request is matched by prefix and query tail. The member type and number go as
        // separate lmtype and lmno parameters, and the mobile goes as mobemail.
        assertTrue(server.requests().any { it.startsWith("GET /login?") && it.endsWith("lmtype=LM&lmno=100&mobemail=9876500100") })
        assertEquals("2560", session.loginMemberData!!.single().member_id)
        main.findViewById<View>(R.id.imageView_login).performClick()
        assertEquals("Dr. Anil Mehta", sheetName())
    }

    /** A leading zero is dropped only from a number that starts with 018. */
    @Test
    fun membershipNumberKeepsItsLeadingZeroUnlessItStartsWith018() {
        val login = openLogin()
        // Pairs the typed value with the lmno the request must carry. Both tries reuse one form
        // without a reset, and the spinner stays at its default.
        for ((typed, sent) in listOf("0100" to "0100", "0185" to "185")) {
            login.type(R.id.editText_membershipNo, typed)
            login.type(R.id.editText_Mobile, "9876500100")
            login.findViewById<View>(R.id.button_login).performClick()
            // The match includes both ampersands so a shorter number cannot match a longer one,
            // and each request is awaited before the next click.
            idleUntil { server.requests().any { it.contains("&lmno=$sent&") } }
        }
        // Neither request yields a login, so the session's login stays null.
        assertNull(session.login)
    }

    /** A wrong number is refused; the second try, of member or student, is answered once: one MainActivity. */
    @Test
    fun wrongNumberIsRefusedAndTheSecondTryIsAnsweredOnce() {
        val login = openLogin()
        login.type(R.id.editText_membershipNo, "101")
        login.type(R.id.editText_Mobile, "9876500100")
        login.findViewById<View>(R.id.button_login).performClick()
        // The refusal is observed through the toast text, and the session must still be logged out
        // afterwards.
        idleUntil { ShadowToast.getTextOfLatestToast() == "Invalid credentials" }
        assertNull(session.login)
        login.type(R.id.editText_membershipNo, "100")
        login.findViewById<View>(R.id.button_login).performClick()
        idleUntil { session.login == "1" }
        // Counts MainActivity starts over both clicks: the refused try plus the successful retry
        // must give exactly one start.
        assertEquals(1, startedMainActivities())

        // Clears the member session before the student part begins.
        session.clearCache()
        val student = openStudentLogin()
        student.type(R.id.editText_student_email, "student@mail.example")
        student.type(R.id.editText_student_mobile, "9000000000")
        student.findViewById<View>(R.id.button_login).performClick()
        // The LiveData is taken from the shown LoginFragment's view model before the wrong-mobile
        // answer arrives, so the test can wait for that answer even though it produces no login.
        val answered = (student.shownPage() as LoginFragment).viewModel.studentLoginResponseLivedata
        idleUntil { answered.value is ResourceApp.Success }
        student.type(R.id.editText_student_mobile, "9123400001")
        student.findViewById<View>(R.id.button_login).performClick()
        idleUntil { session.login == "1" }
        // startedMainActivities already drained the queue during the member part, so this 1 counts
        // only the student's start.
        assertEquals(1, startedMainActivities())
    }

    /**
     * Idles so that pending starts are queued, then pops started intents until nextStartedActivity
     * returns null and counts those aimed at MainActivity. Popping empties the queue, so a later
     * call counts only newer starts.
     */
    private fun startedMainActivities(): Int {
        idle()
        return generateSequence { shadowOf(app).nextStartedActivity }.count { it.component?.className == MainActivity::class.java.name }
    }

    /** The log keeps no member's login: the HTTP client logs nothing of its requests. */
    @Test
    fun loginIsNotWrittenToTheLog() {
        // Collects every message published to the logger named after OkHttpClient while the login
        // runs.
        val logged = ArrayList<String>()
        val okHttp = Logger.getLogger(OkHttpClient::class.java.name)
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { logged.add(record.message) }
            override fun flush() {}
            override fun close() {}
        }
        okHttp.addHandler(handler)
        try {
            loginAsMember()
        } finally {
            okHttp.removeHandler(handler)
        }
        // The mobile number is part of the login query, so its absence from every captured message
        // shows the request was not logged.
        assertTrue(logged.none { it.contains("9876500100") })
    }

    /** With the server out of reach the login ends in an error, not in a lasting "loading". */
    @Test
    fun unreachableServerEndsTheLoginWithAnError() {
        val login = openLogin()
        login.type(R.id.editText_membershipNo, "100")
        login.type(R.id.editText_Mobile, "9876500100")
        // The fragment is fetched while the server is still up, so its view model's userLoginLive
        // can be observed after the click.
        val form = login.shownPage() as LoginFragment
        // Stopped before the click so the request fails. The restart in finally brings the server
        // back for later tests even if the wait times out.
        server.stop()
        try {
            login.findViewById<View>(R.id.button_login).performClick()
            idleUntil { form.viewModel.userLoginLive.value is ResourceApp.Error }
        } finally {
            server.restart()
        }
        assertNull(session.login)
    }

    @Test
    fun emptyFieldIsRefused() {
        val login = openLogin()
        login.type(R.id.editText_Mobile, "9876500100")
        login.findViewById<View>(R.id.button_login).performClick()
        // Lets queued work run, so any request that had been sent would show in server.requests().
        idle()
        assertEquals("This field is required", login.findViewById<EditText>(R.id.editText_membershipNo).error)
        assertTrue(server.requests().none { it.startsWith("GET /login") })
    }

    @Test
    fun studentLogsInAndTheAvatarOpensTheStudentSheet() {
        val main = loginAsStudent()
        assertEquals("Student", session.userType)
        main.findViewById<View>(R.id.imageView_login).performClick()
        assertEquals("Ravi Teja", sheetName())
    }

    @Test
    fun studentRegistersAndTheLoginScreenOpens() {
        val login = openStudentLogin()
        login.findViewById<View>(R.id.textViewRegistration).performClick()
        idle()
        // The registration form replaces the login page in the same container of LoginActivity.
        assertTrue(login.supportFragmentManager.findFragmentById(R.id.relativelayout_container) is RegistrationFragment)
        fillRegistration(login)
        login.findViewById<View>(R.id.textView_submit).performClick()
        // Reaching two entries after one submit shows that a student already exists beforehand and
        // that this registration was stored.
        idleUntil { server.students().size == 2 }
        val kept = server.students().last()
        // Reads the stored fields in the order of REGISTRATION_VALUES: name, email, mobile,
        // institution, city.
        assertEquals(REGISTRATION_VALUES, listOf("name", "email", "mobile", "institution", "city").map { kept[it] })
        // The activity start follows the server's reply, so the test waits until one is queued
        // before launchStarted takes it.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertTrue(launchStarted() is LoginActivity)

        // A second registration opens the login screen once more, not again for the first.
        login.type(R.id.editeText_email, "second.student@mail.example")
        // Only the email changed, so the other fields still hold the first registration's values.
        login.findViewById<View>(R.id.textView_submit).performClick()
        idleUntil { server.students().size == 3 }
        idle()
        // Drains all queued starts; exactly one must remain after the second submit.
        assertEquals(1, generateSequence { shadowOf(app).nextStartedActivity }.count())
    }

    @Test
    fun registrationRefusesAnEmptyFieldAndResetClears() {
        val login = openStudentLogin()
        login.findViewById<View>(R.id.textViewRegistration).performClick()
        idle()
        fillRegistration(login)
        // Only the last field, city, is emptied, so the refusal is checked on a field that comes
        // after filled ones.
        login.type(R.id.editText_city, "")
        login.findViewById<View>(R.id.textView_submit).performClick()
        idle()
        assertEquals("This field is required", login.findViewById<EditText>(R.id.editText_city).error)
        // No request to the registration endpoint means the form stopped before sending.
        assertTrue(server.requests().none { it.startsWith("GET /teaching-modules") })
        login.findViewById<View>(R.id.textView_reset).performClick()
        // Reset must empty all five registration fields, including the city that was already
        // cleared.
        for (id in REGISTRATION_FIELDS) assertEquals("", login.findViewById<EditText>(id).text.toString())
    }

    /**
     * zip pairs ids and values by position, so the two lists must keep the same order and length;
     * otherwise the extra items are dropped silently.
     */
    private fun fillRegistration(activity: Activity) =
        REGISTRATION_FIELDS.zip(REGISTRATION_VALUES).forEach { (id, text) -> activity.type(id, text) }

    companion object {
        /**
         * Field ids in the form's order, matched by index to REGISTRATION_VALUES.
         */
        val REGISTRATION_FIELDS = listOf(R.id.editeText_name, R.id.editeText_email, R.id.editText_mobile,
            R.id.editText_college, R.id.editText_city)
        val REGISTRATION_VALUES = listOf("Neha Kapoor", "new.student@mail.example", "9123400002", "Grant Medical College", "Mumbai")
    }
}

/** The showing dialog that has the view (the dashboard's loading dialogs may come and go meanwhile). */
fun dialogWith(id: Int): Dialog = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }

/** The name row of the member or student sheet. */
fun sheetName(): String =
    dialogWith(R.id.textView_person_name_DashBoardBottomSheetDialogFragment)
        .findViewById<TextView>(R.id.textView_person_name_DashBoardBottomSheetDialogFragment).text.toString()
