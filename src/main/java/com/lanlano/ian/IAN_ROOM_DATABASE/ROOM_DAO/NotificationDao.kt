/*
 * Room data access for notifications: an insert replaces any row with the same primary key, and a
 * read returns every row as LiveData.
 */
package com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_DAO

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Notification

@Dao
interface NotificationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNotification(notification: Notification)

    @Query("SELECT * FROM NOTIFICATION")
    fun getAllNotifications(): LiveData<List<Notification>>
}
