/*
 * Carries an address made of four nullable strings between Android components. It flattens the
 * address into a Parcel, and CREATOR rebuilds it from that Parcel.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiAddressDetail(
    val City: String?,
    val State: String?,
    val Street: String?,
    val Zip: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the order City, State, Street, Zip. createFromParcel reads them back
     * by position, so any change here must be matched there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(City)
        parcel.writeString(State)
        parcel.writeString(Street)
        parcel.writeString(Zip)
    }

    companion object CREATOR : Parcelable.Creator<ApiAddressDetail> {
        override fun createFromParcel(parcel: Parcel): ApiAddressDetail {
            return ApiAddressDetail(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ApiAddressDetail?> {
            return arrayOfNulls(size)
        }
    }
}
