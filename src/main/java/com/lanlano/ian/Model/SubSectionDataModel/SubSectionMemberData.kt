/*
 * Holds a topic's chairperson and convener names, emails and image strings, and is rebuilt from a
 * Parcel through CREATOR, which calls the secondary constructor.
 */
package com.lanlano.ian.Model.SubSectionDataModel

import android.os.Parcel
import android.os.Parcelable

data class SubSectionMemberData(
    val topicName: String?=null,
    val ChairpersonName: String?=null,
    val ChairpersonEmail: String?=null,
    val ChairpersonImage: String?=null,
    val ConvenerName: String?=null,
    val ConvenerEmail: String?=null,
    val ConvenerImage: String?=null
):Parcelable{
    /**
     * Reads seven strings in sequence and assigns them in property declaration order, so a parcel
     * written in another order would mismatch fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {  TODO("Not yet implemented")
     }
    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so Android can find it when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<SubSectionMemberData> {
        override fun createFromParcel(parcel: Parcel): SubSectionMemberData {
            return SubSectionMemberData(parcel)
        }

        /**
         * Returns an all-null array of the requested size.
         */
        override fun newArray(size: Int): Array<SubSectionMemberData?> {
            return arrayOfNulls(size)
        }
    }

}
