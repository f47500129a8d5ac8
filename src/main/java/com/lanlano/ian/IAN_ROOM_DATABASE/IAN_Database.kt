/*
 * Defines the Room database stored as "ian_database", with six entity tables, one DAO accessor per
 * table, and a helper that runs suspend work on the IO dispatcher. getDatabase builds one shared
 * instance through buildDatabase under a lock on the companion object, and later calls return it
 * without locking. MemberRepository sends each of its writes through performDatabaseOperation.
 */
package com.lanlano.ian.IAN_ROOM_DATABASE

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_DAO.EventDao
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_DAO.IANDao
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_DAO.NotificationDao
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_DAO.Notification_Active_InActiveDao
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_DAO.Quick_linksDao
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_DAO.SubSectionMemberDao
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Event
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Member
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Notification
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Notification_Active_InActive
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Quick_links
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.SubSectionMember

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Database(entities = [Member::class,Notification::class, Event::class, Quick_links::class, SubSectionMember::class, Notification_Active_InActive::class], version = 1, exportSchema = false)
abstract class IAN_Database : RoomDatabase() {
    abstract fun ianDao(): IANDao
    abstract fun notificationDao(): NotificationDao
    abstract fun eventDao(): EventDao
    abstract fun quick_linksDao():Quick_linksDao
    abstract fun subSectionMember(): SubSectionMemberDao
    abstract fun Notification_Active_InActiveDao():Notification_Active_InActiveDao

    // Runs the given operation on the IO dispatcher
    suspend fun performDatabaseOperation(operation: suspend () -> Unit) {
        withContext(Dispatchers.IO) {
            // The caller suspends until the operation finishes, and any exception the operation
            // throws comes back to the caller after the dispatcher switch.
            operation()
        }
    }

    companion object {
        /**
         * Volatile, so a thread reading outside the lock sees an instance that another thread
         * finished building.
         */
        @Volatile
        private var instance: IAN_Database? = null
        fun getDatabase(context: Context): IAN_Database {
            return instance ?: synchronized(this) {
                // buildDatabase passes the application context, so the cached instance does not
                // keep whatever Context the caller supplied, such as an Activity.
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        private fun buildDatabase(context: Context): IAN_Database {
            return Room.databaseBuilder(
                context.applicationContext,
                IAN_Database::class.java,
                "ian_database"
            ).build()
        }
    }
}
