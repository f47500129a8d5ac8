/*
 * Tests the past sessions page: online it loads its fixed address, offline it shows a toast and
 * loads nothing.
 */
package com.lanlano.ian

import android.content.Intent
import android.net.ConnectivityManager
import android.webkit.WebView
import com.lanlano.ian.Activity.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J29: the past sessions page, online and offline. */
class WebViewTest : AppTestBase() {

    /**
     * Launches the page with an explicit intent and returns the URL its WebView loaded last, or
     * null when it loaded none.
     */
    private fun pageLoaded() = shadowOf(launch(WebViewActivity::class.java, Intent(app, WebViewActivity::class.java))
        .findViewById<WebView>(R.id.webview)).lastLoadedUrl

    @Test
    fun pastSessionsPageLoadsWhenOnline() {
        assertEquals("http://academy.example/FM_PastSessions.php", pageLoaded())
    }

    @Test
    fun offlineShowsToastAndLoadsNothing() {
        // With no active network the activity treats the device as offline.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertNull(pageLoaded())
        assertEquals("Check your Internet", ShadowToast.getTextOfLatestToast())
    }
}
