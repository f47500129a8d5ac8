/*
 * Holds a profile image upload reply: an integer error code and a filename, both non-null.
 */
package com.lanlano.ian.Model.UpdateProfile

data class UploadProfileImageResponse(
    val ErrorCode : Int,
    val filename : String
)
