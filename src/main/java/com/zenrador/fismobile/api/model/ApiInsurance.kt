/*
 * Insurance record parcelled as six nullable strings. writeToParcel writes them in constructor
 * order and CREATOR reads them back in that same order, so reordering either side shifts every
 * field.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

/**
 * An insurance that a provider accepts.
 */
data class ApiInsurance(
    val uuid: String?,
    val carrierAssociation: String?,
    val carrierBrand: String?,
    val carrierName: String?,
    val displayName: String?,
    val planName: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        listOf(uuid, carrierAssociation, carrierBrand, carrierName, displayName, planName).forEach { out.writeString(it) }
    }

    companion object CREATOR : Parcelable.Creator<ApiInsurance> {
        override fun createFromParcel(parcel: Parcel): ApiInsurance = ApiInsurance(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
        )

        /**
         * Gives an array of nulls of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<ApiInsurance?> = arrayOfNulls(size)
    }
}
