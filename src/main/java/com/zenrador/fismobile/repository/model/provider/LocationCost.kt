/*
 * Wraps a single cost index and passes it through a Parcel as one double; the Parcel constructor
 * and writeToParcel must stay in step, and LocationProcedure embeds it inline after a presence
 * flag.
 */
package com.zenrador.fismobile.repository.model.provider

import android.os.Parcel
import android.os.Parcelable

data class LocationCost(
    val costIndex: Double
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(costIndex)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationCost> {
        override fun createFromParcel(parcel: Parcel): LocationCost {
            return LocationCost(parcel)
        }

        override fun newArray(size: Int): Array<LocationCost?> {
            return arrayOfNulls(size)
        }
    }
}
