/*
 * Drives the Calendar tab of MainActivity under Robolectric. openEventList waits for stored
 * events, switches the bottom navigation and lays out the event list so its rows exist. The two
 * tests then click controls on one row and check the page that opens. shownPage checks that the
 * started screen hosts QuickLinkViewFragment and reads the URL its web view last loaded, so it
 * must be called only after a click that starts that screen.
 */
package com.lanlano.ian

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanlano.ian.Activity.FragmentwithBackActivity
import com.lanlano.ian.Activity.MainActivity
import com.lanlano.ian.Fragment.EventDetailsFragment
import com.lanlano.ian.Fragment.QuickLinkViewFragment
import com.lanlano.ian.Utils.SessionManager1
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Calendar tab of a synced MainActivity -> the Events page's list, laid out. */
fun AppTestBase.openEventList(): RecyclerView {
    val main = launch(MainActivity::class.java)
    // Waits until the session store holds events data, so the tab is opened only after that data
    // is in place and the row count is stable.
    idleUntil { SessionManager1(app).geteventsData() != null }
    main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.bottom_calender
    val list = launchStarted().findViewById<RecyclerView>(R.id.recycleview_events_eventsFragment)
    // A RecyclerView creates no view holders until it is measured and laid out; the 1000 by 4000
    // box is tall enough that the rows the tests read by position are bound, so
    // findViewHolderForAdapterPosition does not return null.
    list.measure(0, 0); list.layout(0, 0, 1000, 4000)
    return list
}

/** J11: Calendar tab -> event list from `getevents` -> details, empty sections hidden -> website / brochure page. */
class EventsTest : AppTestBase() {

    private fun shownPage(): String? {
        val page = launchStarted() as FragmentwithBackActivity
        assertTrue(page.supportFragmentManager.findFragmentById(R.id.relativelayout_container) is QuickLinkViewFragment)
        // The shadow gives the last URL passed to loadUrl, or null if the web view loaded nothing.
        return shadowOf(page.findViewById<WebView>(R.id.webview_registration)).lastLoadedUrl
    }

    @Test
    fun calendarTabListsEventsOpensDetailsAndWebsite() {
        val list = openEventList()
        assertEquals(3, list.adapter!!.itemCount)
        // Position 1 is the second of the three rows counted above.
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Epilepsy Update Workshop", row.findViewById<TextView>(R.id.textView_event).text.toString())
        row.findViewById<View>(R.id.imageview_next_event_details).performClick()

        val details = launchStarted() as FragmentwithBackActivity
        assertTrue(details.supportFragmentManager.findFragmentById(R.id.relativelayout_container) is EventDetailsFragment)
        assertEquals("Epilepsy Update Workshop", details.findViewById<TextView>(R.id.TextView_Title).text.toString())
        // Visibility is checked in both directions: the filled section stays VISIBLE, and the
        // empty ones are GONE rather than INVISIBLE, so they take no space.
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.linearlayout_registration).visibility)
        assertEquals(View.GONE, details.findViewById<View>(R.id.linearlayout_submission).visibility)
        assertEquals(View.GONE, details.findViewById<View>(R.id.textView_brochure_event_details).visibility)
        details.findViewById<View>(R.id.textView_website_event_details).performClick()
        assertEquals("https://events.example/epilepsy-workshop", shownPage())
    }

    @Test
    fun brochurePdfOpensInDocumentViewer() {
        val row = openEventList().findViewHolderForAdapterPosition(0)!!.itemView
        // Row 0 has a brochure, so its placeholder is GONE and the brochure link can be clicked.
        assertEquals(View.GONE, row.findViewById<View>(R.id.placeholder_view).visibility)
        row.findViewById<View>(R.id.textview_brochure_eventAdapter).performClick()
        // The PDF address follows url= unencoded, unlike the notifications test, where the same
        // kind of viewer URL carries a percent-encoded address.
        assertEquals("https://docs.google.com/gview?embedded=true&url=https://members-portal.example/uploads/events/conference-2025-brochure.pdf",
            shownPage())
    }
}
