/*
 * Defines the Room row stored in QUICK_LINKS. Unlike the notification rows, every field except the
 * auto-numbered index is required, non-null text.
 */
package com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The non-null Kotlin types make these NOT NULL columns, so each value must be supplied, even if
 * only as an empty string. sequenceno is text, so sorting by it puts "10" before "2". Passing
 * index 0 lets Room assign it.
 */
@Entity(tableName = "QUICK_LINKS")
data class Quick_links(
    @PrimaryKey(autoGenerate = true)
    val index: Int,
    @ColumnInfo(name = "attachment")
    val attachment: String,
    @ColumnInfo(name = "create_at")
    val create_at: String,
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "is_active")
    val is_active: String,
    @ColumnInfo(name = "is_deleted")
    val is_deleted: String,
    @ColumnInfo(name = "islogged")
    val islogged: String,
    @ColumnInfo(name = "ismobile")
    val ismobile: String,
    @ColumnInfo(name = "linkorfile")
    val linkorfile: String,
    @ColumnInfo(name = "llink")
    val llink: String,
    @ColumnInfo(name = "sequenceno")
    val sequenceno: String,
    @ColumnInfo(name = "title")
    val title: String,
    @ColumnInfo( name = "updated_at")
    val updated_at: String,
    @ColumnInfo(name = "usertype")
    val usertype: String
)
