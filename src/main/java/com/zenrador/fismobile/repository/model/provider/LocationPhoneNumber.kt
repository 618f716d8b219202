/*
 * Carries a phone string and its details through a Parcel as two strings, written and read in the
 * same order.
 */
package com.zenrador.fismobile.repository.model.provider

import android.os.Parcel
import android.os.Parcelable

data class LocationPhoneNumber(
    val phone: String,
    val details: String
) : Parcelable {
    /**
     * Both reads use !!, so a parcel holding a null string for either field throws instead of
     * building a number.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeString(details)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationPhoneNumber> {
        override fun createFromParcel(parcel: Parcel): LocationPhoneNumber {
            return LocationPhoneNumber(parcel)
        }

        override fun newArray(size: Int): Array<LocationPhoneNumber?> {
            return arrayOfNulls(size)
        }
    }
}
