/*
 * Tests the launcher: it shows the version, asks the permissions, deletes the cached Member and
 * SubSectionMember rows and then starts MainActivity and finishes. Rows are seeded first so their
 * removal is seen, permissions are answered through the base class, and the main looper's clock is
 * advanced so the start of MainActivity runs.
 */
package com.lanlano.ian

import com.lanlano.ian.Activity.MainActivity
import com.lanlano.ian.Activity.UpdateActivity
import com.lanlano.ian.IAN_ROOM_DATABASE.IAN_Database
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Member
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.SubSectionMember
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import android.os.Looper
import android.widget.TextView

/** J1: the launcher shows the version, asks the permissions, clears the cached rows, then MainActivity. */
class StartTest : AppTestBase() {
    /**
     * With this off, the permissions are not granted beforehand, so the launcher asks for them and
     * answerPermissions answers.
     */
    override val grantPermissionsFirst = false

    @Test
    fun launcherClearsCacheAndOpensMainActivity() {
        val db = IAN_Database.getDatabase(app)
        // One row in each table makes the clearing observable.
        background {
            db.ianDao().insert(Member(0, "", "", "", "", "", "Asha", "", "K", "", "", "", "", ""))
            db.subSectionMember().insertSubSectionMember(
                SubSectionMember(0, "", "", "", "", "", "", "", "1", "0", "Stroke", ""))
        }
        val splash = launch(UpdateActivity::class.java)
        assertEquals("1.0", splash.findViewById<TextView>(R.id.textView_version).text.toString())

        assertTrue(answerPermissions().containsAll(listOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.CAMERA")))
        idleUntil { rows("Member") == 0 && rows("SubSectionMember") == 0 }
        // The main looper's clock is moved on one second so the start of MainActivity, posted with
        // a delay, runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(launchStarted() is MainActivity)
        assertTrue(splash.isFinishing)
    }

    /** A permission the user denied before: Dexter offers a rationale, and the request still goes on. */
    @Test
    fun permissionDeniedBeforeIsAskedAgainAndMainActivityFollows() {
        // The camera permission counts as denied before, so a rationale applies, and the request
        // still has to go on.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale("android.permission.CAMERA", true)
        launch(UpdateActivity::class.java)
        assertTrue(answerPermissions().contains("android.permission.CAMERA"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(launchStarted() is MainActivity)
    }
}
