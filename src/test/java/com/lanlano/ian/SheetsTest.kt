/*
 * Tests the sheets the header avatar opens for a full member, an associate member and a student,
 * and logout through its Yes/No dialog. Each test logs in through the base class, opens the sheet
 * from MainActivity and reads rows from the dialog holding a given view; confirming logout clears
 * the session and starts a new task, while answering no only closes the dialog.
 */
package com.lanlano.ian

import android.content.Intent
import android.view.View
import com.lanlano.ian.Activity.LoginActivity
import com.lanlano.ian.Activity.MainActivity
import com.lanlano.ian.Utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J6: the header avatar's sheets when logged in, and logout through its confirmation dialog. */
class SheetsTest : AppTestBase() {
    /**
     * A new SessionManager is built on each read, so the checks after logout read it afresh.
     */
    private val session get() = SessionManager(app)

    private fun MainActivity.openSheet() = findViewById<View>(R.id.imageView_login).performClick()
    /**
     * The visibility is read from the dialog that holds the row.
     */
    private fun visibility(id: Int) = dialogWith(id).findViewById<View>(id).visibility

    @Test
    fun memberSheetShowsNameAndRowsAndLogoutClearsTheSession() {
        loginAsMember().openSheet()
        assertEquals("Dr. Anil Mehta", sheetName())
        for (id in listOf(R.id.layout_new_indemnity, R.id.layout_renew_indemnity, R.id.layout_member_directory)) {
            assertEquals(View.VISIBLE, visibility(id))
        }
        dialogWith(R.id.layout_logout).findViewById<View>(R.id.layout_logout).performClick()
        dialogWith(R.id.TextView_Yes).findViewById<View>(R.id.TextView_Yes).performClick()
        // Yes clears both the login flag and the cached member data.
        assertNull(session.login)
        assertNull(session.loginMemberData)
        // The logged-out screen replaces the task, so back cannot return to the logged-in ones.
        assertTrue(shadowOf(app).peekNextStartedActivity().flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // In the restarted MainActivity the avatar now opens the login screen, as for a guest.
        val main = launchStarted() as MainActivity
        main.openSheet()
        assertTrue(launchStarted() is LoginActivity)
    }

    @Test
    fun associateMemberSheetHasNoIndemnityRows() {
        // The associate member's sheet hides both indemnity rows but still shows the name.
        loginAsMember("AM-300", "9876500300").openSheet()
        assertEquals("Dr. Chetan Shah", sheetName())
        assertEquals(View.GONE, visibility(R.id.layout_new_indemnity))
        assertEquals(View.GONE, visibility(R.id.layout_renew_indemnity))
    }

    @Test
    fun studentLogoutAnsweredNoKeepsTheSession() {
        loginAsStudent().openSheet()
        dialogWith(R.id.layout_logout_student).findViewById<View>(R.id.layout_logout_student).performClick()
        val confirm = dialogWith(R.id.TextView_No)
        confirm.findViewById<View>(R.id.TextView_No).performClick()
        // No only closes the dialog; the user type stays "Student".
        assertFalse(confirm.isShowing)
        assertEquals("Student", session.userType)
    }
}
