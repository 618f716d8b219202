/*
 * Carries the fields of an analysis request across Android parcels: writeToParcel emits them in
 * declaration order and CREATOR reads them back in that same order, so the two lists must change
 * together.
 */
package com.zenrador.fismobile.repository.model.common

import android.os.Parcel
import android.os.Parcelable

data class AnalyzeParams(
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
            writeInt(eventType)
            writeString(hardwareId)
            writeString(ipAddress)
            writeString(tpaId)
            writeString(callerId)
            writeString(otherId)
        }
    }

    companion object CREATOR : Parcelable.Creator<AnalyzeParams> {
        /**
         * The three non-null strings are asserted with !!, so a parcel holding null in any of
         * those slots throws a NullPointerException on read.
         */
        override fun createFromParcel(parcel: Parcel) = AnalyzeParams(
            parcel.readInt(), // eventType
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<AnalyzeParams>(size)
    }
}
