/*
 * Holds an education detail's Uuid and Name and writes both to a Parcel as two plain strings.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiProviderEducationDetails(
    val Uuid: String?,

    val Name: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()) {

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * No type header or null flag is written, so ApiProviderEducation can embed these two strings
     * inline and rebuild them with the Parcel constructor. The field order must match that
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Uuid)
        parcel.writeString(Name)
    }

    companion object CREATOR : Parcelable.Creator<ApiProviderEducationDetails> {
        override fun createFromParcel(parcel: Parcel): ApiProviderEducationDetails {
            return ApiProviderEducationDetails(parcel)
        }

        override fun newArray(size: Int): Array<ApiProviderEducationDetails?> {
            return arrayOfNulls(size)
        }
    }
}
