/*
 * Sends one optional cost index through a Parcel as an int presence flag, followed by the Double
 * only when it is present, and reads it back flag first.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiLocationCost(
    val CostIndex: Double?,
): Parcelable
{
    companion object CREATOR : Parcelable.Creator<ApiLocationCost> {
        override fun createFromParcel(parcel: Parcel): ApiLocationCost {
            return ApiLocationCost(
                CostIndex = if (parcel.readInt() == 0) null else parcel.readDouble(),
            )
        }

        override fun newArray(size: Int): Array<ApiLocationCost?>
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
        // A CostIndex of 3.0 writes 1 then 3.0, while null writes a single 0 and no double.
        CostIndex?.let { out.writeInt(1); out.writeDouble(it) } ?: out.writeInt(0)
    }
}
