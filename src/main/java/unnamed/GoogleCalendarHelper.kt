package unnamed

import android.util.Log
import com.google.api.client.util.DateTime
import com.google.api.services.calendar.Calendar
import com.google.api.services.calendar.model.Event
import com.google.api.services.calendar.model.EventDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object GoogleCalendarHelper {

    /**
     * Inserts the event into the primary calendar of the account the service's credential acts
     * for. The network call runs on the IO dispatcher; the outcome is reported on the main thread,
     * through onEventAdded or onError, as a message to show.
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
        GlobalScope.launch(Dispatchers.IO) {
            val event = Event()
                .setSummary(eventTitle)
                .setDescription(eventDescription)

            event.start = EventDateTime().setDateTime(startDateTime)
            event.end = EventDateTime().setDateTime(endDateTime)

            val insertedEvent = try {
                calendarService.events().insert("primary", event).execute()
            } catch (e: Exception) {
                Log.e("mytag", "Error adding event to Google Calendar: ${e.message}", e)
                withContext(Dispatchers.Main) { onError("Failed to add event to Google Calendar") }
                return@launch
            }
            Log.d("mytag", "Event created: ${insertedEvent.htmlLink}")
            withContext(Dispatchers.Main) { onEventAdded("Event added successfully") }
        }
    }
}
