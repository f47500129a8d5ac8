package com.lanlano.ian.Model.NotificationTokenModel.GetNotificationModel

import android.os.Parcel
import android.os.Parcelable

import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Notification_Active_InActive

/**
 * success is an Int flag, 1 when data holds the notifications.
 */
data class getNotificationResponse(
    val data: List<Data>,
    val success: Int
) {
    /**
     * Every field the server sends is a non-null String. list holds the read rows of the local
     * database; it is not part of the server data, so it defaults to null and is left out of the
     * parcel.
     */
    data class Data(
        val attachment: String,
        val content: String,
        val created_at: String,
        val failure: String,
        val id: String,
        val isactive: String,
        val link_to: String,
        val modified_at: String,
        val s_date: String,
        val s_time: String,
        val success: String,
        val title: String,
        val total: String,
        val list: List<Notification_Active_InActive>? = null
    ) : Parcelable {
        /**
         * Reads the thirteen strings in the order writeToParcel writes them.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(attachment)
            parcel.writeString(content)
            parcel.writeString(created_at)
            parcel.writeString(failure)
            parcel.writeString(id)
            parcel.writeString(isactive)
            parcel.writeString(link_to)
            parcel.writeString(modified_at)
            parcel.writeString(s_date)
            parcel.writeString(s_time)
            parcel.writeString(success)
            parcel.writeString(title)
            parcel.writeString(total)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }
}
