/*
 * Holds one record whose fields have no defaults and reject null, so every field must be supplied
 * when it is built.
 */
package com.lanlano.ian.Model

/**
 * Properties `7` and DateModified are typed Any, so they accept any non-null value.
 */
data class getNotificationTokenResponse(
    val `0`: String,
    val `1`: String,
    val `2`: String,
    val `3`: String,
    val `4`: String,
    val `5`: String,
    val `6`: String,
    val `7`: Any,
    val `8`: String,
    val DateCreated: String,
    val DateModified: Any,
    val DeviceToken: String,
    val ID: String,
    val IsDeviceActive: String,
    val Os_name: String,
    val Platform: String,
    val UDID_no: String,
    val location: String
)
