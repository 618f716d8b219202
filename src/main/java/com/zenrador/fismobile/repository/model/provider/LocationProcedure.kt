/*
 * Moves a procedure with optional cost and quality data through a Parcel, handing the nested
 * values to their own writeToParcel and CREATOR.
 */
package com.zenrador.fismobile.repository.model.provider

import android.os.Parcel
import android.os.Parcelable

data class LocationProcedure (
    val uuid: String,
    val display: String,
    val cost: LocationCost?,
    val quality: LocationQuality?
): Parcelable {
    /**
     * Each optional part is preceded by an int flag, 0 meaning null; for a procedure with a cost
     * but no quality, the stream is uuid, display, 1, the cost double, 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) {null} else {LocationCost.CREATOR.createFromParcel(parcel)},
        if (parcel.readInt() == 0) {null} else {LocationQuality.CREATOR.createFromParcel(parcel)}
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(display)
        if (cost == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cost.writeToParcel(parcel, flags)
        }
        if (quality == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            quality.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returning 0 declares no special contents, such as file descriptors, in the flattened form.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationProcedure> {
        override fun createFromParcel(parcel: Parcel): LocationProcedure {
            return LocationProcedure(parcel)
        }

        override fun newArray(size: Int): Array<LocationProcedure?> {
            return arrayOfNulls(size)
        }
    }
}
