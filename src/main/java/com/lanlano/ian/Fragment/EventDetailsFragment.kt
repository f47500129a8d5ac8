/*
 * Shows the details of the event held in SessionManager's eventData, and lets the user add it to
 * their Google Calendar or open its website or brochure. onViewCreated fills the text views from
 * eventData, hides each section whose field is empty, and routes taps on the three clickable views
 * to onClick. Tapping the calendar icon starts Google sign-in with the calendar scope.
 * onActivityResult then builds a Calendar client for the signed-in account and passes the event's
 * title, description and times to GoogleCalendarHelper, which reports back through toasts. The
 * website and brochure links store their address in the session and open FragmentwithBackActivity,
 * which is given a fragment name.
 */
package com.lanlano.ian.Fragment

import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.auth.oauth2.GoogleCredential
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.googleapis.javanet.GoogleNetHttpTransport
import com.google.api.client.http.HttpTransport
import com.google.api.client.json.JsonFactory
import com.google.api.client.json.jackson2.JacksonFactory
import com.google.api.client.util.DateTime
import com.google.api.services.calendar.Calendar
import com.google.api.services.calendar.model.Event
import com.google.api.services.calendar.model.EventDateTime
import com.lanlano.ian.Activity.FragmentwithBackActivity
import com.lanlano.ian.R
import com.lanlano.ian.Utils.ConstantApp
import com.lanlano.ian.Utils.SessionManager
import com.lanlano.ian.databinding.FragmentEventDetailsBinding

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Collections

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import unnamed.GoogleCalendarHelper

/**
 * The fragment is its own click listener, so onClick tells the views apart by comparing view
 * references against the binding.
 */
class EventDetailsFragment : Fragment(), View.OnClickListener {
    /**
     * Request code for the sign-in intent; onActivityResult ignores any result that carries a
     * different code.
     */
    private val RC_SIGN_IN = 123
    /**
     * Built in onViewCreated with the calendar scope, and used by onClick to get the sign-in
     * intent.
     */
    private lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Created in onViewCreated; it supplies eventData and receives the quick-links address before
     * the next screen opens.
     */
    lateinit var sessionManager: SessionManager
    lateinit var binding: FragmentEventDetailsBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentEventDetailsBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sessionManager = SessionManager(requireContext())
        // Asks for an ID token for the web client, the email, and the calendar scope; the account
        // credential later needs this scope to write events.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.web_client_id))
            .requestEmail()
            .requestScopes(Scope("https://www.googleapis.com/auth/calendar"))
            .build()

        googleSignInClient = GoogleSignIn.getClient(requireContext(), gso)
        Log.d("mytag", "" + sessionManager.eventData.toString())
        // Start and end are converted separately and joined with " - " below; if eventData is
        // null, toString on the null result passes the text "null" to convertDateFormat.
        val convertedStartDate: String =
            ConstantApp.convertDateFormat(sessionManager.eventData?.start_date.toString())
        val convertedEndDate: String =
            ConstantApp.convertDateFormat(sessionManager.eventData?.end_date.toString())

        binding.textviewEventTitle.setText(sessionManager.eventData?.title)
        binding.textviewEventVenue.setText(sessionManager.eventData?.location)
        binding.textviewEventDate.setText(convertedStartDate + " - " + convertedEndDate)
        binding.textviewEventEarlyBird.setText(
            ConstantApp.convertDateFormat(
                sessionManager.eventData?.ebre_date.toString()
            )
        )
        binding.textviewEventAbstract.setText(
            ConstantApp.convertDateFormat(
                sessionManager
                    .eventData
                    ?.asend_date.toString()
            )
        )
        binding.textViewOrganisers.setText(sessionManager.eventData?.organizers)
        binding.textViewDescription.setText(sessionManager.eventData?.description)
        Log.d("mytag", "convertedStartDate=>" + convertedStartDate)
        Log.d("mytag", "convertedStartDate=>" + sessionManager.eventData?.start_date)
        // The checks below need eventData and each field to be non-null; otherwise the !! throws
        // NullPointerException before any listener is set. An empty string hides its section with
        // GONE, so it takes no space in the layout.
        if (sessionManager.eventData?.description!!.length > 0) {
            binding.linearlayoutDescription.visibility = View.VISIBLE
        } else {
            binding.linearlayoutDescription.visibility = View.GONE
        }
        if (sessionManager.eventData?.organizers!!.length > 0) {
            binding.linearlayoutOrganisers.visibility = View.VISIBLE
        } else {
            binding.linearlayoutOrganisers.visibility = View.GONE
        }
        if (sessionManager.eventData?.asend_date!!.length > 0) {
            binding.linearlayoutSubmission.visibility = View.VISIBLE
        } else {
            binding.linearlayoutSubmission.visibility = View.GONE
        }
        if (sessionManager.eventData?.ebre_date!!.length > 0) {
            binding.linearlayoutRegistration.visibility = View.VISIBLE
        } else {
            binding.linearlayoutRegistration.visibility = View.GONE
        }
        if (sessionManager.eventData?.start_date!!.length > 0) {
            binding.linearlayoutDate.visibility = View.VISIBLE
        } else {
            binding.linearlayoutDate.visibility = View.GONE
        }
        // For attachment and website an empty value hides the link, so a tap can never reach
        // onClick with nothing to open.
        if (sessionManager.eventData?.attachment!!.length == 0) {
            // Safe call because the binding field is nullable: this view is not present in every
            // layout variant.
            binding.textViewBrochureEventDetails?.visibility = View.GONE
        } else {
            binding.textViewBrochureEventDetails?.visibility = View.VISIBLE
        }
        if (sessionManager.eventData?.website!!.length == 0) {
            binding.textViewWebsiteEventDetails.visibility = View.GONE
        } else {
            binding.textViewWebsiteEventDetails.visibility = View.VISIBLE
        }

        // All three views share onClick as their listener.
        binding.imageViewAddToCalender.setOnClickListener(this)
        binding.textViewWebsiteEventDetails.setOnClickListener(this)
        binding.textViewBrochureEventDetails?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == binding.imageViewAddToCalender) {
            // The result arrives in onActivityResult, tagged with RC_SIGN_IN.
            val signInIntent = googleSignInClient.signInIntent
            startActivityForResult(signInIntent, RC_SIGN_IN)
        } else if (v == binding.textViewWebsiteEventDetails) {
            val websiteOfEvent: String? = sessionManager.eventData?.website
            Log.d("mytag", "website of event=>" + sessionManager.eventData?.website)
            // A null website throws here; an empty one leaves the tap doing nothing.
            if (websiteOfEvent!!.isNotEmpty()) {
                // startActivity only queues the launch, so the URL set on the next line is stored
                // before the new activity is created.
                setActivity("Quick_links_view_fragment")
                sessionManager.setQuickLinksURL(websiteOfEvent)
            }

        } else if (v == binding.textViewBrochureEventDetails) {
            val brochureOfEvent: String? = sessionManager.eventData?.attachment
            Log.d("mytag", "website of event=>" + sessionManager.eventData?.attachment)
            if (brochureOfEvent!!.isNotEmpty()) {
                setActivity("Quick_links_view_fragment")
                sessionManager.setQuickLinksURL(brochureOfEvent)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Bound to the main looper so the callbacks below can post UI work from any thread.
        val mainHandler = Handler(Looper.getMainLooper())
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when sign-in failed or was cancelled; the catch
                // below only logs it, so the user sees no message.
                val account = task.getResult(ApiException::class.java)
                Log.d("mytag", "account id =>" + account.id)
                Log.d("mytag", "account email=>" + account.email)

                // The credential asks for a token for the selected account when the first request
                // is made, not here.
                val credential = GoogleAccountCredential.usingOAuth2(
                    context,
                    listOf("https://www.googleapis.com/auth/calendar")
                )
                // Links the credential to the account that just signed in.
                credential.selectedAccount = account.account


                // The platform's transport: it trusts the device's certificates and needs no key
                // store of its own, which Android could not load.
                val httpTransport = AndroidHttp.newCompatibleTransport()
                val jsonFactory = JacksonFactory.getDefaultInstance()
                // The event goes into the signed-in user's own calendar, under the user's own
                // credential: the app carries no service account key.
                val calendarService = Calendar.Builder(httpTransport, jsonFactory, credential)
                    .setApplicationName("IAN")
                    .setRootUrl(System.getProperty("ian.calendar_root_url", Calendar.DEFAULT_ROOT_URL))
                    .build()
                // Adding to the calendar needs eventData to be set; the !! throws otherwise.
                val event = sessionManager.eventData!!
                // Each timestamp joins the date and the time with one space and parses the result
                // with the pattern, so the date must be in yyyy-MM-dd form and the time in HH:mm.
                GoogleCalendarHelper.addEventToGoogleCalendar(calendarService,event.title,event.description,
                    DateTime(ConstantApp.dateStringToLong(event.start_date + " " + event.start_time, "yyyy-MM-dd HH:mm")),
                    DateTime(ConstantApp.dateStringToLong(event.end_date + " " + event.end_time, "yyyy-MM-dd HH:mm")),
                    { message ->
                        mainHandler.post {
                            // Posting to mainHandler puts the toast on the main thread even when
                            // the callback runs on a background thread.
                            Toast.makeText(requireContext(),message,Toast.LENGTH_SHORT).show()
                        }
                    },
                    { message ->
                        mainHandler.post {
                            Toast.makeText(requireContext(),message,Toast.LENGTH_SHORT).show()
                        }

                    })
            } catch (e: ApiException) {
                // Only the failed sign-in is handled here; errors from the calendar call come back
                // through the second callback.
                Log.d("mytag", "ApiException=>$e")
            }
        }
    }

    private fun initializeCalendarService(): Calendar {
        // Builds a service-account client from a P12 key file rather than from the signed-in
        // user's account.
        val httpTransport = GoogleNetHttpTransport.newTrustedTransport()
        val jsonFactory: JsonFactory = JacksonFactory.getDefaultInstance()

        // Use the .p12 file to create GoogleCredential
        val credential = GoogleCredential
            .Builder()
            .setTransport(httpTransport)
            .setJsonFactory(jsonFactory)
            .setServiceAccountId("YOUR_SERVICE_ACCOUNT_ID")
            .setServiceAccountPrivateKeyFromP12File(File("D:\\android_project\\config\\google_calender_key\\service-account-key.p12"))
            .setServiceAccountScopes(Collections.singleton("https://www.googleapis.com/auth/calendar"))
            .build()

        // Build the Calendar service
        return Calendar.Builder(httpTransport, jsonFactory, credential)
            .setApplicationName("IAN")
            .build()
    }


    /**
     * Like the overload above, but the key path and account are parameters, and
     * setServiceAccountUser makes the service account act as accountEmail.
     */
    private fun initializeCalendarService(
        httpTransport: HttpTransport,
        jsonFactory: JsonFactory,
        credentialFilePath: String,
        accountEmail: String,
    ): Calendar {
        // Use GoogleCredential.Builder to create credential
        val credential = GoogleCredential.Builder()
            .setTransport(httpTransport)
            .setJsonFactory(jsonFactory)
            .setServiceAccountId(accountEmail)
            .setServiceAccountPrivateKeyFromP12File(File(credentialFilePath))
            .setServiceAccountScopes(listOf("https://www.googleapis.com/auth/calendar"))
            .setServiceAccountUser(accountEmail)

            .build()

        // Build the Calendar service
        return Calendar.Builder(httpTransport, jsonFactory, credential)
            .setApplicationName("YourAppName")
            .build()
    }

    /**
     * Copies the asset named p12FileName into a google_calender_key folder under the app's files
     * directory, keeping the same file name.
     */
    fun copyP12FileToInternalStorage(context: Context, p12FileName: String) {
        val internalDir: File = File(context.filesDir, "google_calender_key")
        // mkdirs does nothing if the folder already exists, so repeated calls are harmless.
        internalDir.mkdirs()

        val p12FilePath = File(internalDir, p12FileName).absolutePath

        val assetManager: AssetManager = context.assets

        try {
            val inputStream: InputStream = assetManager.open(p12FileName)
            // FileOutputStream truncates any existing file, so each call replaces the earlier
            // copy.
            val outputStream = FileOutputStream(File(p12FilePath))

            // read returns the number of bytes it filled, or -1 at end of stream; writing only
            // bytesRead bytes stops the last partial chunk from being padded with stale buffer
            // data.
            val buffer = ByteArray(1024)
            var bytesRead: Int
            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                outputStream.write(buffer, 0, bytesRead)
            }

            outputStream.flush()
            outputStream.close()
            inputStream.close()
        } catch (e: IOException) {
            // An asset that is missing or cannot be read ends up here; the error is printed and
            // the method returns normally.
            e.printStackTrace()
        }
    }

    /**
     * FragmentwithBackActivity receives the fragment name in its extras under the key "fragment".
     */
    private fun setActivity(fragmentName: String) {
        val intent = Intent(requireContext(), FragmentwithBackActivity::class.java)
        val bundle = Bundle()
        bundle.putString("fragment", fragmentName)
        intent.putExtras(bundle)
        startActivity(intent)

    }

    /**
     * Returns right away; the result is reported only through one of the two callbacks.
     */
    fun addEventToGoogleCalendar(
        calendarService: Calendar,
        eventTitle: String,
        eventDescription: String,
        startDateTime: DateTime,
        endDateTime: DateTime,
        onEventAdded: (String) -> Unit,
        onError: (String) -> Unit
    ) {
        // The blocking execute call runs on the IO dispatcher, off the main thread.
        GlobalScope.launch(Dispatchers.IO) {
            val event = Event()
                .setSummary(eventTitle)
                .setDescription(eventDescription)

            // setDateTime creates timed start and end entries, not all-day ones.
            val start = EventDateTime().setDateTime(startDateTime)
            val end = EventDateTime().setDateTime(endDateTime)

            event.start = start
            event.end = end

            try {
                // "primary" selects the main calendar of the account the service is authorised
                // for.
                val insertedEvent =
                    calendarService.events().insert("primary", event).execute()
                Log.d("mytag", "Event created: ${insertedEvent.htmlLink}")
                // Both callbacks are called on the IO thread, so any UI work they do must be moved
                // to the main thread by the caller.
                onEventAdded("Event added successfully")
            } catch (e: Exception) {
                Log.e("mytag", "Error adding event to Google Calendar: ${e.message}", e)
                // Any exception, whether from the network or from the API, produces the same fixed
                // message; the details are only in the log.
                onError("Failed to add event to Google Calendar")
            }
        }

    }
}
