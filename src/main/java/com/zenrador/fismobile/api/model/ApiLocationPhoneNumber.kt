/*
 * Sends a phone number and its details text through a Parcel as two strings, written and read in
 * the same order, with Parcel's string methods carrying null themselves.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiLocationPhoneNumber(
    val Phone: String?,
    val Details: String?
): Parcelable
{
    companion object CREATOR : Parcelable.Creator<ApiLocationPhoneNumber> {
        override fun createFromParcel(parcel: Parcel): ApiLocationPhoneNumber {
            return ApiLocationPhoneNumber(
                Phone = parcel.readString(),
                Details = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ApiLocationPhoneNumber?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int)
    {
        // Swapping these two writes without also swapping the reads would exchange Phone and
        // Details on the receiving side.
        out.writeString(Phone)
        out.writeString(Details)
    }

}
