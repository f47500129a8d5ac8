package com.lanlano.ian.Model.UpdateProfile

/**
 * The server answers a profile update with a message only; callers compare its text.
 */
data class UpdateProfileResponse(
    val message: String? = null
)
