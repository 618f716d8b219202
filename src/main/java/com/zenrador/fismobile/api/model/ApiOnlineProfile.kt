/*
 * Wraps a single nullable URL string for passing in a Parcel. The value written and the value read
 * must match in order and type.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiOnlineProfile(
        val Url: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Url)
    }

    /**
     * Nothing here writes a file descriptor, so the content flags are zero.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApiOnlineProfile> {
        override fun createFromParcel(parcel: Parcel): ApiOnlineProfile {
            // readString gives back null when null was written, so a missing Url round-trips as
            // null.
            return ApiOnlineProfile(parcel.readString())
        }

        override fun newArray(size: Int): Array<ApiOnlineProfile?> {
            return arrayOfNulls(size)
        }
    }
}
