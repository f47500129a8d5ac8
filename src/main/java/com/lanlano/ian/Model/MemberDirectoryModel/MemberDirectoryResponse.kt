/*
 * Treats the directory reply as a list of member entries, so the response itself is the list.
 */
package com.lanlano.ian.Model.MemberDirectoryModel

class MemberDirectoryResponse : ArrayList<MemberDirectoryResponse.MemberDirectoryResponseItem>(){
    /**
     * Each member's fields, clinic and mailing details included, are non-null strings.
     */
    data class MemberDirectoryResponseItem(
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
}
