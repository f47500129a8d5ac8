/*
 * Room entity for a member's name, qualification, clinic and mailing contact details, all stored
 * as non-null text.
 */
package com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Member")
data class Member(

    @PrimaryKey(autoGenerate = true) val id: Int,
    val clinic_address: String,
    val clinic_city: String,
    val clinic_country: String,
    val clinic_pin: String,
    val clinic_state: String,
    val fname: String,
    val highest_qualification: String,
    val lname: String,
    val mail_city: String,
    val mail_email: String,
    val mail_mobile: String,
    val photo: String,
    val sex: String
)
