/*
 * Packs event parameters, led by an optional CustomEvent string, into a Parcel for passing between
 * Android components. CREATOR rebuilds them by reading the same positions in order.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiAnalyzeParamsAccountUnlock(
    val CustomEvent: String? = null,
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
     * CustomEvent is written first, before EventType, so this layout cannot be read as
     * ApiAnalyzeParams. createFromParcel must mirror this exact order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(CustomEvent)
        parcel.writeInt(EventType)
        parcel.writeString(HardwareId)
        parcel.writeString(IpAddress)
        parcel.writeString(TpaId)
        parcel.writeInt(RequestFrom)
        parcel.writeString(CallerId)
        parcel.writeString(OtherId)
    }

    companion object CREATOR : Parcelable.Creator<ApiAnalyzeParamsAccountUnlock> {
        override fun createFromParcel(parcel: Parcel): ApiAnalyzeParamsAccountUnlock {
            // CustomEvent, CallerId and OtherId may come back null. HardwareId, IpAddress and
            // TpaId are asserted non-null with !! and throw if absent.
            return ApiAnalyzeParamsAccountUnlock(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ApiAnalyzeParamsAccountUnlock?> {
            return arrayOfNulls(size)
        }
    }
}
