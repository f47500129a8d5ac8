/*
 * Parses the subsection member list response and lets each entry travel as a Parcelable. Data
 * writes its eleven strings in declaration order, and the Parcel constructor reads them back in
 * that same order. Adding, removing or reordering a field therefore means changing both sides
 * together.
 */
package com.lanlano.ian.Model.SubSectionDataModel

import android.os.Parcel
import android.os.Parcelable

/**
 * success is an Int flag, 1 when data holds the subsections with their chairperson and convenor.
 */
data class SubsectionMemberlistData(
    val data: List<Data>,
    val success: Int
) {
    /**
     * The field names follow the server's JSON, spelling included.
     */
    data class Data(
        val chariman_email: String,
        val chariman_name: String,
        val chariman_photo: String,
        val convenor_email: String,
        val convenor_name: String,
        val convenor_photo: String,
        val created_at: String,
        val id: String,
        val isdeleted: String,
        val subsection_name: String,
        val updated_at: String
    ) : Parcelable {
        /**
         * Reads the eleven strings in the order writeToParcel writes them.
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
            parcel.readString()!!
        )

        /**
         * The order of these writes is the order the Parcel constructor reads, one string per
         * constructor argument.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(chariman_email)
            parcel.writeString(chariman_name)
            parcel.writeString(chariman_photo)
            parcel.writeString(convenor_email)
            parcel.writeString(convenor_name)
            parcel.writeString(convenor_photo)
            parcel.writeString(created_at)
            parcel.writeString(id)
            parcel.writeString(isdeleted)
            parcel.writeString(subsection_name)
            parcel.writeString(updated_at)
        }

        /**
         * 0 because none of the contents is a file descriptor.
         */
        override fun describeContents(): Int = 0

        /**
         * The companion is named CREATOR because Android finds the unparcelling factory through a
         * static field of that name.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            /**
             * Used to unparcel arrays; every slot starts as null and is filled by
             * createFromParcel.
             */
            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }
}
