package com.lanlano.ian

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import com.karumi.dexter.DexterActivity
import com.squareup.picasso.PicassoProvider
import com.lanlano.ian.IAN_ROOM_DATABASE.IAN_Database
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.PortalServer

/**
 * Runs the app on Robolectric against the server replacement (one per sandbox, reset before each
 * test), doing the system's part: permissions granted, started activities launched by the test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    val app: Application get() = RuntimeEnvironment.getApplication()
    private val controllers = ArrayList<ActivityController<*>>()

    @Before
    fun startServer() {
        server.reset()
        // The database singleton would outlive this test's files.
        IAN_Database::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        if (grantPermissionsFirst) shadowOf(app).grantPermissions(*PERMISSIONS)
        // The system creates the manifest's providers; Robolectric only when asked.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.lanlano.ian.com.squareup.picasso")
    }

    /** With the permissions granted before, Dexter checks them without asking. */
    open val grantPermissionsFirst = true

    @After
    fun closeActivities() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        IAN_Database.getDatabase(app).close()
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T {
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers.add(controller)
        idle()
        return controller.get()
    }

    /** Launches the next activity the app started, as the system would; Dexter's are answered on the way. */
    fun launchStarted(): Activity {
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("no activity started")
            val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = launch(type, intent)
            if (activity !is DexterActivity) return activity
        }
    }

    /** Dexter asks in an activity of its own: the user grants what it asks. Returns what was asked. */
    fun answerPermissions(): List<String> {
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        if (intent?.component?.className != DexterActivity::class.java.name) throw AssertionError("no permission request: $intent")
        val dexter = launch(DexterActivity::class.java, intent)
        val request = shadowOf(dexter).lastRequestedPermission ?: throw AssertionError("nothing asked")
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size))
        idle()
        return request.requestedPermissions.toList()
    }

    fun rows(table: String): Int = background {
        IAN_Database.getDatabase(app).openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table")
            .use { it.moveToFirst(); it.getInt(0) }
    }

    /** Idles the main looper until the condition holds (background work posts its results there). */
    fun idleUntil(timeoutMs: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
            Thread.sleep(20)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs Room work off the main thread, as the app's repository does. */
    fun <T> background(work: () -> T): T {
        var result: Result<T>? = null
        Thread { result = runCatching(work) }.apply { start(); join() }
        return result!!.getOrThrow()
    }

    companion object {
        val PERMISSIONS = arrayOf(
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.SCHEDULE_EXACT_ALARM",
            "android.permission.INTERNET", "android.permission.POST_NOTIFICATIONS"
        )
        val server: PortalServer by lazy {
            PortalServer.start().also { System.setProperty("ian.base_url", it.baseUrl()) }
        }
    }
}
