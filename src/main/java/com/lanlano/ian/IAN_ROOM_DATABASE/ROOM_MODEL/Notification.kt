/*
 * Defines the Room row stored in the NOTIFICATION table. Every field except the auto-numbered
 * index is nullable text that defaults to null, so a row can be built from only some of its
 * values.
 */
package com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room assigns index itself when an insert passes 0. The separate id column has no unique
 * constraint, so rows with the same id can coexist. Dates, times and counts are stored as text, so
 * sorting on them compares strings.
 */
@Entity(tableName = "NOTIFICATION")
data class Notification(
    @PrimaryKey(autoGenerate = true)
    val index: Int,
    @ColumnInfo(name = "attachment")
    val attachment: String? =null,
    @ColumnInfo(name = "content")
    val content: String? = null,
    @ColumnInfo(name = "created_at")
    val created_at: String? = null,
    @ColumnInfo(name = "failure")
    val failure: String? = null,
    @ColumnInfo(name = "id")
    val id: String? = null,
    @ColumnInfo(name = "isactive")
    val isactive: String? =null,
    @ColumnInfo(name = "link_to")
    val link_to: String? = null,
    @ColumnInfo(name = "modified_at")
    val modified_at: String? = null,
    @ColumnInfo(name = "s_date")
    val s_date: String? = null,
    @ColumnInfo(name = "s_time")
    val s_time: String? = null,
    @ColumnInfo(name = "success")
    val success: String? = null,
    @ColumnInfo(name = "title")
    val title: String? = null,
    @ColumnInfo(name = "total")
    val total: String? = null
)
