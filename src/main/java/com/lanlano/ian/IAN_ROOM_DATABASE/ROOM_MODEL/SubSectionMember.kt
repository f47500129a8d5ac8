package com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One subsection with its chairperson and convenor, as the server lists them. An index of 0 lets
 * Room generate the key; the server's own id is a plain text column.
 */
@Entity(tableName = "SubSectionMember")
data class SubSectionMember(
    @PrimaryKey(autoGenerate = true)
    val index: Int,
    @ColumnInfo(name = "chariman_email")
    val chariman_email: String,
    @ColumnInfo(name = "chariman_name")
    val chariman_name: String,
    @ColumnInfo(name = "chariman_photo")
    val chariman_photo: String,
    @ColumnInfo(name = "convenor_email")
    val convenor_email: String,
    @ColumnInfo(name = "convenor_name")
    val convenor_name: String,
    @ColumnInfo(name = "convenor_photo")
    val convenor_photo: String,
    @ColumnInfo(name = "created_at")
    val created_at: String,
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "isdeleted")
    val isdeleted: String,
    @ColumnInfo(name = "subsection_name")
    val subsection_name: String,
    @ColumnInfo(name = "updated_at")
    val updated_at: String
)
