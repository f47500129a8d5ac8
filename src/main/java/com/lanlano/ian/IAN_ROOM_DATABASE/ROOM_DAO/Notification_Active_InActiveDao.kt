/*
 * Room data access for the active/inactive notification records: one insert and one observable
 * query over the whole table.
 */
package com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_DAO

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Notification_Active_InActive

@Dao
interface Notification_Active_InActiveDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNotification_Active_InActive(notification: Notification_Active_InActive)

    /**
     * LiveData re-runs this query and emits a fresh list whenever the table changes.
     */
    @Query("SELECT * FROM NOTIFICATION_ACTIVE_INACTIVE")
    fun getAllNotification_Active_InActive(): LiveData<List<Notification_Active_InActive>>
}
