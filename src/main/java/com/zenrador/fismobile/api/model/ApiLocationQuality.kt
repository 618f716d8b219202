/*
 * Sends one optional experience index through a Parcel as an int flag, 1 for present or 0 for
 * null, followed by the Double only when present, and reads it back flag first.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiLocationQuality(
    val ExperienceIndex: Double?,
): Parcelable
{
    companion object CREATOR : Parcelable.Creator<ApiLocationQuality> {
        override fun createFromParcel(parcel: Parcel): ApiLocationQuality {
            return ApiLocationQuality(
                ExperienceIndex = if (parcel.readInt() == 0) null else parcel.readDouble(),
            )
        }

        override fun newArray(size: Int): Array<ApiLocationQuality?>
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
        // An ExperienceIndex of 4.2 writes 1 then 4.2, while null writes a lone 0.
        ExperienceIndex?.let { out.writeInt(1); out.writeDouble(it) } ?: out.writeInt(0)
    }
}
