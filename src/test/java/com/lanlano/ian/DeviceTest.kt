/*
 * Launches MainActivity and checks two effects besides its screens. The first is the device token
 * registration sent to PortalServer, with the device id and the city that the Geocoder names for
 * the last known GPS position. The second is a persisted JobScheduler job whose service posts a
 * reminder notification. The Geocoder is shadowed for the whole class, so only one coordinate pair
 * yields an address.
 */
package com.lanlano.ian

import android.app.NotificationManager
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import com.lanlano.ian.Activity.MainActivity
import com.lanlano.ian.JOBSERVICE.MyJobService2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/** J27 and J28: what MainActivity starts on the device besides its screens. */
@Config(shadows = [DeviceTest.PuneGeocoder::class])
class DeviceTest : AppTestBase() {

    /** Robolectric's Geocoder answers per instance and the app makes its own: this one knows one place. */
    @Implements(Geocoder::class)
    class PuneGeocoder {
        /**
         * A position within 0.01 degrees of the fixed point on both axes, for example 18.525 and
         * 73.845, gives one address whose locality is Pune. Anything else gives an empty list, so
         * the location sent is Pune only if the app geocoded this position.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            if (Math.abs(latitude - 18.52) > 0.01 || Math.abs(longitude - 73.85) > 0.01) emptyList()
            else listOf(Address(Locale.getDefault()).apply { setAddressLine(0, "Shivajinagar, Pune"); locality = "Pune" })
    }

    @Test
    fun deviceTokenReachesServerWithCity() {
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 18.52; longitude = 73.85; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        // The system gives every device its id; Robolectric's has none
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "4f2a9c61d07be385")
        launch(MainActivity::class.java)

        idleUntil { server.deviceTokens().isNotEmpty() }
        val sent = server.deviceTokens().single()
        // The expected token is whatever Firebase Messaging stored in its preferences, so the test
        // does not depend on a fixed token value.
        val token = app.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).getString("token", null)
        assertEquals(token, sent["DeviceToken"])
        assertEquals("4f2a9c61d07be385", sent["UDID_no"])
        assertEquals("Pune", sent["location"])
        assertEquals("Android", sent["Platform"])
    }

    @Test
    fun backgroundJobIsScheduledAndPostsReminder() {
        launch(MainActivity::class.java)
        val job = app.getSystemService(JobScheduler::class.java).allPendingJobs.single()
        assertEquals(MyJobService2::class.java.name, job.service.className)
        assertTrue(job.isPersisted)

        val service = Robolectric.buildService(MyJobService2::class.java).create().get()
        // Robolectric records scheduled jobs but does not run them, so the job is started by hand
        // with its scheduled id and extras.
        val params = JobParameters(null, "", job.id, job.extras, Bundle(), null, 0, false, false, false, null, null, null)
        assertTrue(service.onStartJob(params))
        // onStartJob returning true means the work continues in the background, so the test waits
        // for jobFinished before it looks for the notification.
        idleUntil { shadowOf(service).isJobFinished }
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(app.getString(R.string.title_notification_reminder), shadowOf(notification).contentTitle)
    }
}
