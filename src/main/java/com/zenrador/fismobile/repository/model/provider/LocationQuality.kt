/*
 * Wraps a single experience index and sends it through a Parcel as one double, read back by the
 * Parcel constructor in the same single step.
 */
package com.zenrador.fismobile.repository.model.provider

import android.os.Parcel
import android.os.Parcelable

data class LocationQuality(
    val experienceIndex: Double
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(experienceIndex)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * LocationProcedure calls this CREATOR directly when its quality flag is 1.
     */
    companion object CREATOR : Parcelable.Creator<LocationQuality> {
        override fun createFromParcel(parcel: Parcel): LocationQuality {
            return LocationQuality(parcel)
        }

        override fun newArray(size: Int): Array<LocationQuality?> {
            return arrayOfNulls(size)
        }
    }
}
