/*
 * Holds a reply's text message and its integer success value.
 */
package com.lanlano.ian.Model.NotificationTokenModel.SendNotificationModel

data class sendNotificationResponse(
    val message: String,
    val success: Int
)
