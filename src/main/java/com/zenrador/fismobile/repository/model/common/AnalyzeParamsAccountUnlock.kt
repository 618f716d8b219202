/*
 * Parcels the analysis fields plus an optional customEvent, which is written first; the writer and
 * CREATOR must keep the same field order because Parcel reads are positional.
 */
package com.zenrador.fismobile.repository.model.common

import android.os.Parcel
import android.os.Parcelable

data class AnalyzeParamsAccountUnlock(
    val customEvent: String? = null,
    val eventType: Int,
    val hardwareId: String,
    val ipAddress: String,
    val tpaId: String,
    val callerId: String? = null,
    val otherId: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(customEvent)
            writeInt(eventType)
            writeString(hardwareId)
            writeString(ipAddress)
            writeString(tpaId)
            writeString(callerId)
            writeString(otherId)
        }
    }

    companion object CREATOR : Parcelable.Creator<AnalyzeParamsAccountUnlock> {
        /**
         * Reads customEvent before eventType to mirror writeToParcel; swapping them would read a
         * string slot as an int and shift every later field.
         */
        override fun createFromParcel(parcel: Parcel) = AnalyzeParamsAccountUnlock(
            parcel.readString(),
            parcel.readInt(), // eventType
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<AnalyzeParamsAccountUnlock>(size)
    }
}
