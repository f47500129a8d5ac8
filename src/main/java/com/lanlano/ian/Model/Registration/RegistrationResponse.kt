/*
 * Holds an optional message and error text, both null when absent.
 */
package com.lanlano.ian.Model.Registration

data class RegistrationResponse(
    val message: String?=null,
    val error:String?=null
)
