/*
 * Puts one row into each of five tables through their DAOs off the main thread, then reads every
 * table back through its DAO's LiveData. It then deletes the member and counts the Member rows
 * directly. Every read waits on the main looper, because that is where the LiveData values arrive.
 */
package com.lanlano.ian

import com.lanlano.ian.IAN_ROOM_DATABASE.IAN_Database
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Event
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Member
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Notification
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Notification_Active_InActive
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Quick_links
import androidx.lifecycle.LiveData
import org.junit.Assert.assertEquals
import org.junit.Test

/** IAN_Database, as every screen opens it: each table stores, lists and deletes through its DAO. */
class DataLayerTest : AppTestBase() {
    /**
     * The value is set only while idleUntil drives the main looper. An empty table still yields a
     * non-null empty list, so this returns at once in that case.
     */
    private fun <T> LiveData<T>.await(): T {
        var value: T? = null
        observeForever { value = it }
        idleUntil { value != null }
        return value!!
    }

    @Test
    fun tablesStoreListAndDelete() {
        val db = IAN_Database.getDatabase(app)
        val member = Member(0, "", "", "", "", "", "Asha", "", "K", "", "", "", "", "")
        // Room refuses queries on the main thread by default, so the inserts run through
        // background, which joins before any read starts.
        background {
            db.ianDao().insert(member)
            db.notificationDao().insertNotification(
                Notification(0, "", "c", "01-01-2025 10:00:00", "0", "7", "1", "", "", "", "", "1", "T", "1"))
            db.Notification_Active_InActiveDao().insertNotification_Active_InActive(Notification_Active_InActive(0, 7))
            db.eventDao().insertEvent(Event(0, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""))
            db.quick_linksDao().insertQuick_links(Quick_links(0, "", "", "1", "1", "0", "0", "1", "", "", "1", "t", "", "all"))
        }
        assertEquals("7", db.notificationDao().getAllNotifications().await().single().id)
        assertEquals(7, db.Notification_Active_InActiveDao().getAllNotification_Active_InActive().await().single().notification_id)
        assertEquals(1, db.eventDao().getAllEvents().await().size)
        assertEquals(1, db.quick_linksDao().getAllQuick_links().await().size)
        val stored = db.ianDao().getAllMembers().await().single()
        assertEquals("Asha", stored.fname)

        background { db.ianDao().deleteMember(stored) }
        assertEquals(0, rows("Member"))
    }
}
