/*
 * Carries a device token and device details, each optional and null when not set.
 */
package com.lanlano.ian.Model.NotificationTokenModel.SendNotificationModel

data class sendTokenRequest(
    val DeviceToken: String?=null,
    val UDID_no: String?=null,
    val Os_name: String?=null,
    val location: String?=null,
    val Platform: String?=null
)
