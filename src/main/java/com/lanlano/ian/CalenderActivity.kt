/*
 * Signs a user in with Google and inserts a fixed sample event into that account's primary Google
 * Calendar. onCreate builds the sign-in client and a Calendar service bound to one
 * GoogleAccountCredential. The sign-in button opens the sign-in screen, and onActivityResult puts
 * the chosen account into that shared credential. The add button then builds the event and sends
 * it on a background thread, reporting the outcome with a toast. The credential gets an account
 * only after a sign-in succeeds, so an add before that has no account to authorize the request.
 */
package com.lanlano.ian

import android.os.Bundle
import android.content.Intent
import android.util.Log
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.json.jackson2.JacksonFactory
import com.google.api.client.util.DateTime
import com.google.api.services.calendar.Calendar
import com.google.api.services.calendar.model.Event
import com.google.api.services.calendar.model.EventAttendee
import com.google.api.services.calendar.model.EventDateTime
import com.lanlano.ian.databinding.ActivityCalenderBinding
import java.util.Date

class CalenderActivity : AppCompatActivity() {

    lateinit var binding:ActivityCalenderBinding
    lateinit var addEventButton:Button
    lateinit var signInButton:Button
    /**
     * Request code that lets onActivityResult tell the sign-in result apart from any other
     * activity result.
     */
    private val RC_SIGN_IN=9001
    private lateinit var calendarService: Calendar
    private lateinit var credential: GoogleAccountCredential
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityCalenderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Asks for the calendar scope at sign-in, the same scope the credential below requests
        // tokens for.
        val gso=GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.web_client_id))
            .requestEmail()
            .requestScopes(Scope("https://www.googleapis.com/auth/calendar"))
            .build()
        val client: GoogleSignInClient=GoogleSignIn.getClient(this,gso)
        val jsonFactory=JacksonFactory.getDefaultInstance()
        val transport=AndroidHttp.newCompatibleTransport()
        // The third argument is the request initializer: the credential of the account that signs
        // in below, which authorizes every call with that account's token.
        credential=GoogleAccountCredential.usingOAuth2(this, listOf("https://www.googleapis.com/auth/calendar"))
        // The root URL comes from the system property ian.calendar_root_url when it is set, and
        // otherwise falls back to the library's default root URL.
        calendarService=Calendar.Builder(transport,jsonFactory,credential)
            .setApplicationName("IAN Calender")
            .setRootUrl(System.getProperty("ian.calendar_root_url", Calendar.DEFAULT_ROOT_URL))
            .build()

        binding.addEventButton.setOnClickListener{
            addEventToGoogleCalendar()
        }
        binding.signInButton.setOnClickListener {
            startActivityForResult(client.signInIntent,RC_SIGN_IN)
        }
    }
    private fun addEventToGoogleCalendar() {
        val event = Event()
            .setSummary("Sample Event")
            .setDescription("This is a sample event")

        // Two separate Date() calls are used, so the event ends at the moment it starts or only
        // milliseconds after it.
        val startDateTime = DateTime(Date())
        val endDateTime = DateTime(Date())

        event.start = EventDateTime().setDateTime(startDateTime)
        event.end = EventDateTime().setDateTime(endDateTime)
        event.attendees = listOf(
            EventAttendee().setEmail("attendee@example.com")
        )

        // The call goes over the network, which the main thread may not do; the toasts come back
        // to it.
        Thread {
            try {
                // Any exception from building or sending this request is caught below, so a
                // failure is logged and shown to the user instead of escaping the thread.
                val createdEvent = calendarService.events().insert("primary", event).execute()
                Log.d("YourTag", "Event created: ${createdEvent.htmlLink}")
                runOnUiThread { Toast.makeText(this, "Event added successfully", Toast.LENGTH_SHORT).show() }
            } catch (e: Exception) {
                Log.e("YourTag", "Error adding event to Google Calendar: ${e.message}", e)
                runOnUiThread { Toast.makeText(this, "Failed to add event to Google Calendar", Toast.LENGTH_SHORT).show() }
            }
        }.start()


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when sign-in failed or was cancelled, which leaves
                // the credential without an account.
                val account = task.getResult(ApiException::class.java)
                Log.d("YourTag","Signed in as: ${account.email}")
                // calendarService was built with this same credential object, so every later
                // insert runs as this account.
                credential.selectedAccount = account.account
            } catch (e: ApiException) {
                Log.d("YourTag","ApiException: $e")
            }
        }
    }
}
