package com.lanlano.ian.Model.Login

/**
 * Login credentials of a student.
 *
 * @property email User's email address.
 * @property mobile User's mobile number.
 */
data class StudentLoginRequest(
    val email: String? = null,
    val mobile: String? = null
)
