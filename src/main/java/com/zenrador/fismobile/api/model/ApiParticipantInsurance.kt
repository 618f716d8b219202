/*
 * Holds insurance strings and optional carrier details, and round-trips them through a Parcel. The
 * details are written inline after the three strings, behind an int presence flag.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiParticipantInsurance(
    val Uuid: String?,
    val Carrier: String?,
    val Group: String?,
    val Details: ApiInsuranceCarrier?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(Uuid)
        out.writeString(Carrier)
        out.writeString(Group)
        // Flag 0 means null details; 1 means the carrier's fields follow directly.
        if (Details == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            Details.writeToParcel(out, i)
        }
    }

    companion object CREATOR : Parcelable.Creator<ApiParticipantInsurance> {
        override fun createFromParcel(parcel: Parcel): ApiParticipantInsurance {
            // The flag is read just before the details, so a 0 yields null and any other value
            // parses carrier fields from the current position.
            return ApiParticipantInsurance(
                Uuid = parcel.readString(),
                Carrier = parcel.readString(),
                Group = parcel.readString(),
                Details = if (parcel.readInt() == 0) null else ApiInsuranceCarrier.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ApiParticipantInsurance?> {
            return arrayOfNulls(size)
        }
    }
}
