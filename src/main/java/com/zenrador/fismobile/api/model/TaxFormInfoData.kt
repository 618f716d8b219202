/*
 * Defines TaxFormInfo, a Parcelable that pairs a nullable form name with an integer key.
 * writeToParcel writes the name and then the key, and CREATOR reads them back in that order.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

class TaxFormInfoData {
    data class TaxFormInfo(
        val FormName: String?,
        val AccountHolderFormKey: Int,
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<TaxFormInfo> {
            override fun createFromParcel(parcel: Parcel): TaxFormInfo =
                TaxFormInfo(
                    parcel.readString(),
                    parcel.readInt(),
                )

            override fun newArray(size: Int): Array<TaxFormInfo?> = Array(size) { null }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            out: Parcel,
            f: Int,
        ) {
            // writeString accepts null and readString returns it as null, so a missing name
            // survives the round trip.
            out.writeString(FormName)
            out.writeInt(AccountHolderFormKey)
        }
    }
}
