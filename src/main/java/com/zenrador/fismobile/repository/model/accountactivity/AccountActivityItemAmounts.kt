/*
 * Holds twelve monetary figures for one activity item and moves them through Android parcels as
 * twelve consecutive doubles. writeToParcel emits them in declaration order, and createFromParcel
 * rebuilds the object by passing each read positionally, so the two lists must stay in step.
 */
package com.zenrador.fismobile.repository.model.accountactivity

import android.os.Parcel
import android.os.Parcelable

data class AccountActivityItemAmounts(
    val total: Double,
    val billed: Double,
    val allowed: Double,
    val covered: Double,
    val responsibility: Double,
    val outOfPocket: Double,
    val offset: Double,
    val accountsPaid: Double,
    val remainingResponsibility: Double,
    val postTaxAmt: Double,
    val preTaxAmt: Double,
    val balanceDue: Double
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes exactly twelve doubles; adding a field means adding a write here and a read at the
     * same position below.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(total)
        parcel.writeDouble(billed)
        parcel.writeDouble(allowed)
        parcel.writeDouble(covered)
        parcel.writeDouble(responsibility)
        parcel.writeDouble(outOfPocket)
        parcel.writeDouble(offset)
        parcel.writeDouble(accountsPaid)
        parcel.writeDouble(remainingResponsibility)
        parcel.writeDouble(postTaxAmt)
        parcel.writeDouble(preTaxAmt)
        parcel.writeDouble(balanceDue)
    }

    companion object CREATOR : Parcelable.Creator<AccountActivityItemAmounts> {
        override fun createFromParcel(parcel: Parcel): AccountActivityItemAmounts {
            // Arguments are positional, so the n-th readDouble fills the n-th constructor
            // parameter; for example the seventh read becomes offset, matching the seventh write.
            return AccountActivityItemAmounts(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<AccountActivityItemAmounts?> {
            return arrayOfNulls(size)
        }
    }
}
