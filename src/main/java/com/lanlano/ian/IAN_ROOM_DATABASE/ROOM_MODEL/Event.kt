/*
 * Room entity for one stored event: every column except the generated id is kept as non-null text,
 * including dates, times and flags.
 */
package com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Event")
data class Event(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val asend_date: String,
    val attachment: String,
    val created_at: String,
    val description: String,
    val ebre_date: String,
    val end_date: String,
    val end_time: String,
    val end_to_time: String,
    val event_id: String,
    val is_deleted: String,
    val isactive: String,
    val location: String,
    val modify_date: String,
    val organizers: String,
    val start_date: String,
    val start_time: String,
    val start_to_time: String,
    val title: String,
    val website: String
)
