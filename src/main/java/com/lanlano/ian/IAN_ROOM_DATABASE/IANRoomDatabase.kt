/*
 * Provides one shared Room database, stored as "IAN_database", with six entity tables and a single
 * DAO accessor. Callers go through getDatabase, which builds the database on its first call and
 * returns that same object afterwards, using double-checked locking on the companion object.
 */
package com.lanlano.ian.IAN_ROOM_DATABASE

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_DAO.IANDao
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Event
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Member
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Notification
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Notification_Active_InActive
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Quick_links
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.SubSectionMember

@Database(entities = [Member::class,Notification::class,Quick_links::class,SubSectionMember::class,Event::class,Notification_Active_InActive::class], version = 1, exportSchema = false)
abstract class IANRoomDatabase : RoomDatabase() {

    abstract fun ianDao(): IANDao
    companion object {
        /**
         * Volatile, so the unlocked first read sees an instance that another thread published
         * inside the synchronized block.
         */
        @Volatile
        private var instance: IANRoomDatabase? = null

        fun getDatabase(context: Context): IANRoomDatabase {
            return instance ?: synchronized(this) {
                // Checked again under the lock, so a thread that waited gets the one just built.
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    IANRoomDatabase::class.java,
                    "IAN_database"
                )

                    .build().also { instance = it }
            }
        }
    }
}
