/*
 * Holds the values for a profile update: an id, date of birth, photo, present post, and mail,
 * clinic and office contact blocks plus a preferred address field.
 */
package com.lanlano.ian.Model.UpdateProfile

/**
 * Every property is a nullable String defaulting to null, so a caller names only the fields it
 * sets, and copy changes some while keeping the rest.
 */
data class UpdateProfileRequest (
    val id : String? = null,
    val dob : String? = null,
    val mail_address1 : String? = null,
    val mail_city : String? = null,
    val mail_country : String? = null,
    val mail_email : String? = null,
    val mail_mobile : String? = null,
    val mail_pin : String? = null,
    val mail_state : String? = null,
    //Clinic address
    val clinic_address : String? = null,
    val clinic_country : String? = null,
    val clinic_state : String? = null,
    val clinic_city : String? = null,
    val clinic_Mobileno : String? = null,
    val clinic_pin : String? = null,


    val photo : String? = null,
    //Office Details
    val office_address1 : String? = null,
    val office_country : String? = null,
    val office_state : String? = null,
    val office_city : String? = null,
    val office_mobile : String? = null,
    val office_pin : String? = null,
    //Preferred Address
    val Preffered_address : String? = null,
     val present_post :String?=null
)
