/*
 * Carrier record parcelled as ten nullable strings followed by the confidence. writeToParcel and
 * CREATOR must keep the same field order, since the parcel holds the values only by position.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

/**
 * An insurance carrier and plan as the SMA service gives it; the repository copies the fields
 * positionally, so their order must stay as it is.
 */
data class ApiInsuranceCarrier(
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
        listOf(uuid, carrierAssociation, carrierBrand, carrierName, state, planName, planType, metalLevel, displayName, network)
            .forEach { out.writeString(it) }
        // writeValue records the value's type along with it, so a null confidence survives the
        // round trip; writeInt could not express null.
        out.writeValue(confidence)
    }

    companion object CREATOR : Parcelable.Creator<ApiInsuranceCarrier> {
        /**
         * Reads the ten strings in written order, then the confidence through readValue. A null
         * written above comes back as null, and the cast to Int? keeps it.
         */
        override fun createFromParcel(parcel: Parcel): ApiInsuranceCarrier = ApiInsuranceCarrier(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?
        )

        override fun newArray(size: Int): Array<ApiInsuranceCarrier?> = arrayOfNulls(size)
    }
}
