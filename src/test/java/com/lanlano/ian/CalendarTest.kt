/*
 * Checks the two ways the app adds a calendar event, the event details screen and
 * CalenderActivity, against a local CalendarServer. The first use of that server publishes its
 * root URL as ian.calendar_root_url. Each test clicks an add control, answers the sign-in request
 * that the activity started for result, then waits for a toast and reads back what the server
 * recorded. answerSignIn puts the signed-in account and a token from the server's grant into the
 * account store, which is how recorded events come to carry that account as their user.
 */
package com.lanlano.ian

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.api.client.util.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.CalendarServer
import java.time.LocalDateTime
import java.time.ZoneId

/** J12 and J30: events inserted through the Calendar client into the Calendar replacement, after the sign-in. */
class CalendarTest : AppTestBase() {

    /**
     * The server is one lazy instance shared by every test in the class, so its events and
     * requests are cleared before each test; otherwise single() would also see earlier inserts.
     */
    @Before
    fun resetCalendar() = calendar.reset()

    /** Calendar tab -> Events -> the workshop's details. */
    private fun openEventDetails(): Activity {
        // Adapter position 1 is the row whose details button is pressed, and launchStarted then
        // opens the activity that this click started.
        openEventList().findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.imageview_next_event_details).performClick()
        return launchStarted()
    }

    /**
     * The host answers the sign-in stand-in's request, as Google's account screen would; the
     * account's consent to the calendar scope leaves its token in the device's account store.
     */
    private fun answerSignIn(activity: Activity, answer: Intent) {
        // The request is taken from the activity's queue of starts for result, so this call has to
        // come after the click that asks for sign-in.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", request.intent.action)
        // A failed answer carries no account, so the account store stays empty and only the result
        // is delivered.
        answer.getParcelableExtra<GoogleSignInAccount>("googleSignInAccount")?.account?.let {
            shadowOf(AccountManager.get(app)).addAccount(it)
            AccountManager.get(app).setAuthToken(it, "oauth2: https://www.googleapis.com/auth/calendar", calendar.grant(it.name))
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, answer)
        idle()
    }

    private val account = Intent().putExtra("googleSignInAccount",
        GoogleSignInAccount.fromAccount(Account("member@mail.example", "com.google")))

    @Test
    fun eventDetailsAddsEventToCalendar() {
        val details = openEventDetails()
        details.findViewById<View>(R.id.imageView_add_to_calender).performClick()
        answerSignIn(details, account)

        // The toast appears only after background work, so the test idles the main looper until it
        // has been shown.
        idleUntil { ShadowToast.showedToast("Event added successfully") }
        val event = calendar.events().single()
        assertEquals("Epilepsy Update Workshop", event["summary"].asString)
        assertEquals("Hands-on EEG reading and case discussions.", event["description"].asString)
        assertEquals("primary", event["calendarId"].asString)
        assertEquals("member@mail.example", event["user"].asString)
        // The workshop's own start and end, read in the device's time zone.
        fun kept(field: String) = DateTime.parseRfc3339(event[field].asJsonObject["dateTime"].asString).value
        // Both expected instants are built in the system default zone, so the comparison holds in
        // any zone the tests run in; start and end fall one day apart at the same hour.
        fun local(day: Int, hour: Int) = LocalDateTime.of(2025, 7, day, hour, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        assertEquals(local(19, 10), kept("start"))
        assertEquals(local(20, 10), kept("end"))
    }

    @Test
    fun failedSignInAddsNothing() {
        val details = openEventDetails()
        details.findViewById<View>(R.id.imageView_add_to_calender).performClick()
        answerSignIn(details, Intent().putExtra("googleSignInStatus", Status(CommonStatusCodes.SIGN_IN_REQUIRED)))

        // With no account, nothing may reach the Calendar server and neither outcome toast may
        // appear.
        assertTrue(calendar.requests().isEmpty())
        assertNull(ShadowToast.getLatestToast())
    }

    /** The screen's Calendar client carries the credential of the account that signed in; before that, nothing is sent. */
    @Test
    fun calendarScreenSignsInAndRunsInsert() {
        val screen = launch(CalenderActivity::class.java)
        screen.findViewById<View>(R.id.addEventButton).performClick()
        // Before sign-in the add button still runs and reports failure, and no request reaches the
        // server.
        idleUntil { ShadowToast.showedToast("Failed to add event to Google Calendar") }
        assertTrue(calendar.requests().isEmpty())

        screen.findViewById<View>(R.id.signInButton).performClick()
        answerSignIn(screen, account)
        screen.findViewById<View>(R.id.addEventButton).performClick()
        idleUntil { ShadowToast.showedToast("Event added successfully") }
        val event = calendar.events().single()
        assertEquals("Sample Event", event["summary"].asString)
        assertEquals("member@mail.example", event["user"].asString)
    }

    companion object {
        val calendar: CalendarServer by lazy {
            CalendarServer.start().also {
                System.setProperty("ian.calendar_root_url", it.rootUrl())
            }
        }
    }
}
