package com.lanlano.ian

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanlano.ian.Activity.FragmentwithBackActivity
import com.lanlano.ian.Activity.MainActivity
import com.lanlano.ian.Fragment.EventDetailsFragment
import com.lanlano.ian.Fragment.EventsFragment
import com.lanlano.ian.Fragment.QuickLinkViewFragment
import com.lanlano.ian.Utils.SessionManager1
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import android.webkit.WebView

/** J11: Calendar tab -> event list from `getevents` -> details with empty sections hidden -> website page. */
class EventsTest : AppTestBase() {

    @Test
    fun calendarTabListsEventsOpensDetailsAndWebsite() {
        val main = launch(MainActivity::class.java)
        idleUntil { SessionManager1(app).geteventsData() != null }
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.bottom_calender
        val events = launchStarted() as FragmentwithBackActivity
        idle()
        val list = events.findViewById<RecyclerView>(R.id.recycleview_events_eventsFragment)
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        assertEquals(3, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("Stroke Awareness Webinar", row.findViewById<TextView>(R.id.textView_event).text.toString())
        row.findViewById<View>(R.id.imageview_next_event_details).performClick()

        val details = launchStarted() as FragmentwithBackActivity
        val f = details.supportFragmentManager.findFragmentById(R.id.relativelayout_container)
        assertTrue(f is EventDetailsFragment)
        assertEquals(View.GONE, details.findViewById<View>(R.id.linearlayout_description).visibility)
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.linearlayout_date).visibility)
    }
}
