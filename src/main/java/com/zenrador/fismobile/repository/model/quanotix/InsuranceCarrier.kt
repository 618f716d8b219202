/*
 * Holds a carrier's plan details, every field optional, and flattens them into an Android Parcel:
 * ten nullable strings in declaration order, then the confidence score. CREATOR reads the same
 * positions back, so any added or reordered field must change both sides together.
 */
package com.zenrador.fismobile.repository.model.quanotix

import android.os.Parcel
import android.os.Parcelable

data class InsuranceCarrier(
    val uuid: String?,
    val carrierAssociation: String?,
    val carrierBrand: String?,
    val carrierName: String?,
    val state: String?,
    val planName: String?,
    val planType: String?,
    val metalLevel: String?,
    val displayName: String?,
    val network: String?,
    val confidence: Int?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uuid)
        out.writeString(carrierAssociation)
        out.writeString(carrierBrand)
        out.writeString(carrierName)
        out.writeString(state)
        out.writeString(planName)
        out.writeString(planType)
        out.writeString(metalLevel)
        out.writeString(displayName)
        out.writeString(network)
        // For a non-null confidence, the writeInt(1) inside let runs first as a presence marker,
        // and then this call writes the value, so 7 becomes 1, 7 and 0 becomes 1, 0. For null, let
        // is skipped and only 0 is written. createFromParcel reads the marker and reads a second
        // int only when the marker is non-zero.
        out.writeInt(
            confidence?.let {
                out.writeInt(1)
                it
            } ?: 0
        )
    }

    companion object CREATOR : Parcelable.Creator<InsuranceCarrier> {
        override fun createFromParcel(parcel: Parcel): InsuranceCarrier {
            return InsuranceCarrier(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<InsuranceCarrier?> = arrayOfNulls(size)
    }
}
