/*
 * Holds a login reply: message, integer success code and user profile.
 */
package com.lanlano.ian.Model.Login

data class StudentLoginResponse(
    val message: String,
    val success: Int,
    val user: User
) {
    /**
     * Every profile field is a non-null string.
     */
    data class User(
        val city: String,
        val create_at: String,
        val email: String,
        val institution: String,
        val mobile: String,
        val name: String,
        val rid: String
    )
}
