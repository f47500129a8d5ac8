package com.lanlano.ian.Data.CallEvent

import com.lanlano.ian.Model.NotificationTokenModel.GetNotificationModel.getNotificationResponse

interface NotificationAdapterCallBack {
    /**
     * NotificationAdapter hands the tapped notification to its host.
     */
    interface ClickOnLink {
        fun onClickLink(notification: getNotificationResponse.Data)
    }
}
