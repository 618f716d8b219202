/*
 * Carries pre-tax and post-tax amounts with their tax year through Android parcels, writing two
 * doubles and then a string and reading them back in that order.
 */
package com.zenrador.fismobile.repository.model.accountactivity

import android.os.Parcel
import android.os.Parcelable

data class AccountActivityTaxData(
    val postTaxAmt: Double,
    val preTaxAmt: Double,
    val taxYear: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(postTaxAmt)
        parcel.writeDouble(preTaxAmt)
        parcel.writeString(taxYear)
    }

    companion object CREATOR : Parcelable.Creator<AccountActivityTaxData> {
        /**
         * The non-null assertion on taxYear throws if the string slot holds null; writeToParcel
         * only ever writes the non-null property there.
         */
        override fun createFromParcel(parcel: Parcel): AccountActivityTaxData {
            return AccountActivityTaxData(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AccountActivityTaxData?> {
            return arrayOfNulls(size)
        }
    }
}
