/*
 * Sends a procedure's id, display text and optional cost and quality objects through a Parcel, and
 * CREATOR reads them back in the same order. Cost and Quality each get a 1/0 flag before their own
 * classes write them. Those payloads also begin with a flag, so a present cost whose index is null
 * writes 1 then 0.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiLocationProcedure(
    val Uuid: String?,
    val Display: String?,
    val Cost: ApiLocationCost?,
    val Quality: ApiLocationQuality?
): Parcelable
{
    companion object CREATOR : Parcelable.Creator<ApiLocationProcedure> {
        override fun createFromParcel(parcel: Parcel): ApiLocationProcedure {

            return ApiLocationProcedure(
                Uuid = parcel.readString(),
                Display = parcel.readString(),
                Cost = if(parcel.readInt() == 0) null else ApiLocationCost.createFromParcel(parcel),
                Quality = if(parcel.readInt() == 0) null else ApiLocationQuality.createFromParcel(parcel)

            )
        }

        override fun newArray(size: Int): Array<ApiLocationProcedure?>
        {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int)
    {
        out.writeString(Uuid)
        out.writeString(Display)

        // apply returns the non-null receiver, so 0 is written only when Cost is null.
        Cost?.apply {
            out.writeInt(1)
            Cost.writeToParcel(out, flags)
        } ?: out.writeInt(0)

        Quality?.apply {
            out.writeInt(1)
            Quality.writeToParcel(out, flags)
        } ?: out.writeInt(0)

    }
}
