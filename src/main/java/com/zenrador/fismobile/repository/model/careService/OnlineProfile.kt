/*
 * Wraps an optional profile URL and parcels it as a single string.
 */
package com.zenrador.fismobile.repository.model.careService

import android.os.Parcel
import android.os.Parcelable

data class OnlineProfile (
    val url: String?
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnlineProfile> = object : Parcelable.Creator<OnlineProfile> {
            override fun createFromParcel(`in`: Parcel): OnlineProfile = OnlineProfile(`in`)
            override fun newArray(size: Int): Array<OnlineProfile?> = arrayOfNulls(size)
        }
    }

    /**
     * Only CREATOR calls this; it reads back the one string that writeToParcel wrote, so a null
     * URL returns as null.
     */
    private constructor(`in`: Parcel) : this(
        `in`.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }
}
