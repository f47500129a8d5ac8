/*
 * Room row for NOTIFICATION_ACTIVE_INACTIVE, holding one nullable integer per auto-numbered row in
 * column notificationID; queries must use that column name.
 */
package com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "NOTIFICATION_ACTIVE_INACTIVE")
data class Notification_Active_InActive (
    @PrimaryKey(autoGenerate = true)
    val index: Int,
    @ColumnInfo(name = "notificationID")
    val notification_id: Int? = null,
)
