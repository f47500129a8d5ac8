/*
 * Opens the notifications list from MainActivity's dashboard once the notification data is stored,
 * and checks one row's title and date text. It then clicks the row and waits until the named table
 * holds one row. After that it checks the details fragment and its PDF viewer, which loads a
 * viewer URL with the file address percent-encoded and has JavaScript enabled.
 */
package com.lanlano.ian

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlano.ian.Activity.MainActivity
import com.lanlano.ian.Activity.NotificationActivity
import com.lanlano.ian.Fragment.NotificationDetailsFragment
import com.lanlano.ian.Utils.SessionManager1
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J13: dashboard "all notifications" -> list with time ago -> details (PDF viewer), stored as read in Room. */
class NotificationsTest : AppTestBase() {

    @Test
    fun allNotificationsListOpensPdfDetailsAndStoresRead() {
        val main = launch(MainActivity::class.java)
        idleUntil { SessionManager1(app).getNotificationData() != null }
        main.findViewById<View>(R.id.textView_all_notification).performClick()
        val screen = launchStarted() as NotificationActivity
        val list = screen.findViewById<RecyclerView>(R.id.recycleview_notification)
        // Measured and laid out so that view holders exist for findViewHolderForAdapterPosition.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        assertEquals(3, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Revised indemnity policy", row.findViewById<TextView>(R.id.textView_notification_head_title).text.toString())
        // The date text is a number, a weekday and a dd-MM-yyyy date. The leading number depends
        // on when the test runs, so it is matched with \d+.
        assertTrue(row.findViewById<TextView>(R.id.textView_notification_date).text.matches(Regex("\\d+ Mon 20-02-2025")))

        row.findViewById<View>(R.id.constraintlayout).performClick()
        // The read mark is stored after the click, so the test waits for the table to hold one row
        // before checking the details.
        idleUntil { rows("NOTIFICATION_ACTIVE_INACTIVE") == 1 }
        val details = screen.supportFragmentManager.findFragmentById(R.id.relativelayout_container)
        assertTrue(details is NotificationDetailsFragment)
        val viewer = screen.findViewById<WebView>(R.id.notification_webview)
        // Unlike the brochure URL in the events test, the PDF address after url= is
        // percent-encoded here.
        assertEquals("https://docs.google.com/gview?embedded=true&url=https%3A%2F%2Fmembers.example%2Fluploads%2Fnotifi_uploads%2Findemnity-policy-2025.pdf",
            shadowOf(viewer).lastLoadedUrl)
        // The viewer page runs on JavaScript.
        assertTrue(viewer.settings.javaScriptEnabled)
    }
}
