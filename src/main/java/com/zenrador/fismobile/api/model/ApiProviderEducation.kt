/*
 * Holds one provider education entry (a type string, nested details and an optional year) and
 * flattens it into an Android Parcel. Fields are read back in the same order they were written.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiProviderEducation(
    val Type: String?,

    val Education: ApiProviderEducationDetails?,

    val Year: Int?
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes: a string, then a 0/1 flag followed by the
     * nested details' two strings inline, then a 0/1 flag followed by the year. Changing either
     * side alone shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else ApiProviderEducationDetails(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Type)
        if (Education == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            Education.writeToParcel(parcel, flags)
        }

        if (Year == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(Year)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApiProviderEducation> {
        override fun createFromParcel(parcel: Parcel): ApiProviderEducation {
            return ApiProviderEducation(parcel)
        }

        override fun newArray(size: Int): Array<ApiProviderEducation?> {
            return arrayOfNulls(size)
        }
    }
}
