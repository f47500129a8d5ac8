/*
 * Models a login reply as a numeric success code plus a list of member records, each holding
 * personal, clinic, office and mailing details as plain strings.
 */
package com.lanlano.ian.Model.Login

/**
 * Both properties are non-null and have no defaults, so each must be supplied at construction.
 */
data class LoginResponse(
    val data: List<Data>,
    val success: Int
) {
    /**
     * Every field, including dob and photo, is a non-null String, and nothing here parses or
     * validates it.
     */
    data class Data(
        val Preffered_address: String,
        val category: String,
        val clinic_Mobileno: String,
        val clinic_address: String,
        val clinic_city: String,
        val clinic_country: String,
        val clinic_pin: String,
        val clinic_state: String,
        val dob: String,
        val fname: String,
        val highest_qualification: String,
        val initials: String,
        val lname: String,
        val mail_address1: String,
        val mail_city: String,
        val mail_country: String,
        val mail_email: String,
        val mail_mobile: String,
        val mail_pin: String,
        val mail_state: String,
        val member_id: String,
        val membership_no: String,
        val office_address1: String,
        val office_city: String,
        val office_country: String,
        val office_mobile: String,
        val office_pin: String,
        val office_state: String,
        val photo: String,
        val present_post: String,
        val sex: String,
        val title: String
    )
}
