package com.lanlano.ian

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanlano.ian.Activity.MainActivity
import com.lanlano.ian.Activity.UpdateActivity
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The start (not a test): runs the launcher, UpdateActivity, on Robolectric against the server
 * replacement, doing the system's part (the permissions asked are granted, each activity the app
 * starts is launched), until MainActivity shows the dashboard. Prints the screen's activity and
 * visible texts and writes target/start/dashboard.png. Run: mvn -B test -Pstart
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppStart : AppTestBase() {
    override val grantPermissionsFirst = false

    @Test
    fun start() {
        println("server replacement at ${server.baseUrl()}")
        launch(UpdateActivity::class.java)
        println("permissions asked and granted: ${answerPermissions()}")
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        val main = launchStarted() as MainActivity
        val banner = main.findViewById<TextView>(R.id.notification_title)
        idleUntil { banner.text.isNotEmpty() }

        val screen = main.window.decorView
        println("activity: ${main.javaClass.name}")
        texts(screen).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val png = File("target/start/dashboard.png").apply { parentFile.mkdirs() }
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${png.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
