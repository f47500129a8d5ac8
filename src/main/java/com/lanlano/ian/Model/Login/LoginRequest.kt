/*
 * Groups three login values as nullable strings, each null unless set.
 */
package com.lanlano.ian.Model.Login

data class LoginRequest(
    val lmtype: String? = null,
    val lmno: String? = null,
    val mobemail: String? = null
)
