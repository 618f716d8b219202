/*
 * Packs event parameters into a Parcel for passing between Android components. CREATOR rebuilds
 * them by reading the values back in the same order.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiAnalyzeParams(
    val EventType: Int,
    val HardwareId: String,
    val IpAddress: String,
    val TpaId: String,
    val RequestFrom: Int,
    val CallerId: String? = null,
    val OtherId: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is EventType, HardwareId, IpAddress, TpaId, RequestFrom, CallerId, OtherId.
     * Reordering here without matching createFromParcel shifts every later value into the wrong
     * field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(EventType)
        parcel.writeString(HardwareId)
        parcel.writeString(IpAddress)
        parcel.writeString(TpaId)
        parcel.writeInt(RequestFrom)
        parcel.writeString(CallerId)
        parcel.writeString(OtherId)
    }

    companion object CREATOR : Parcelable.Creator<ApiAnalyzeParams> {
        override fun createFromParcel(parcel: Parcel): ApiAnalyzeParams {
            // The three required strings use !!, so a null at any of those positions throws
            // NullPointerException during rebuilding.
            return ApiAnalyzeParams(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ApiAnalyzeParams?> {
            return arrayOfNulls(size)
        }
    }
}
