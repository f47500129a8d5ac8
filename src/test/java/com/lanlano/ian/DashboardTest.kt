/*
 * Runs MainActivity's dashboard against the shared PortalServer and checks four things. The first
 * sync fills five Room tables and the matching SessionManager1 lists, and member-only requests
 * wait for login. A caption timer thread lives only as long as its view, and back has to be
 * pressed twice to leave. A start while offline falls back to the data cached by an earlier start.
 */
package com.lanlano.ian

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.widget.TextView
import com.lanlano.ian.Activity.MainActivity
import com.lanlano.ian.Utils.SessionManager1
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J2: the dashboard fetches the server's lists into SessionManager1 and Room; the banner shows the newest notification. */
class DashboardTest : AppTestBase() {
    /**
     * This is a getter, so each read builds a new SessionManager1 and sees whatever the app has
     * stored by then.
     */
    private val cache get() = SessionManager1(app)
    private fun Activity.banner() = findViewById<TextView>(R.id.notification_title).text.toString()

    @Test
    fun dashboardSyncsAndAMemberAlsoGetsSubscriptionAndNeuroData() {
        val main = launch(MainActivity::class.java)
        val tables = listOf("Member", "Event", "NOTIFICATION", "QUICK_LINKS", "SubSectionMember")
        // The Room writes finish off the main thread at different times, so all five counts are
        // polled together, in the order of the tables list.
        idleUntil { tables.map(::rows) == listOf(16, 3, 3, 5, 5) }
        assertEquals("Conference registration open", main.banner())
        assertEquals(listOf(16, 3, 3, 5, 5), listOf(cache.membersData, cache.geteventsData(), cache.notificationData,
            cache.quickLinksData, cache.getSubSectionMemberData()).map { it!!.size })
        assertTrue(server.requests().none { it.startsWith("GET /member/") })

        loginAsMember()
        idleUntil { cache.neuroData != null && cache.subsectionAndIndemnityDetails != null }
        assertEquals("1500", cache.neuroData!!.neuro_data.single().amount)
        assertEquals("15000", cache.subsectionAndIndemnityDetails!!.amount)
        assertTrue(server.requests().containsAll(listOf("GET /member/2560", "GET /neuromember/LM-100")))
    }

    /** The caption timer lives as long as the dashboard's view: recreating the screen leaves one running. */
    @Test
    fun captionTimerStopsWithItsView() {
        // java.util.Timer names its threads Timer-, so counting live threads with that prefix
        // finds the caption timer without needing a handle to it.
        fun timers() = Thread.getAllStackTraces().keys.count { it.name.startsWith("Timer-") && it.isAlive }
        val before = timers()
        val main = launch(MainActivity::class.java)
        assertEquals(before + 1, timers())
        main.recreate()
        idleUntil { timers() == before + 1 }
        // The extra wait catches a second timer that would start late, after the recreation has
        // finished.
        Thread.sleep(200)
        assertEquals(before + 1, timers())
    }

    /** The first back only warns; a second one leaves. */
    @Test
    fun backTwiceLeavesTheApp() {
        val main = launch(MainActivity::class.java)
        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun offlineShowsAToastAndTheCachedBanner() {
        launch(MainActivity::class.java)
        idleUntil { cache.notificationData != null }
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With a null active network the app sees no connection, so the second launch shows the
        // toast and takes the banner from the cache that the first launch filled.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val main = launch(MainActivity::class.java)
        assertTrue(ShadowToast.showedToast(app.getString(R.string.no_internet_connection)))
        assertEquals("Conference registration open", main.banner())
    }
}
