/*
 * Holds five registration fields, each null unless the caller supplies it.
 */
package com.lanlano.ian.Model.Registration

data class RegistrationRequest(
    val name: String?=null,
    val email: String?=null,
    val mobile: String?=null,
    val institution: String?=null,
    val city: String?=null
)
