/*
 * Pairs an account id with an integer state and passes it between Android components as a
 * Parcelable, writing the string and then the int.
 */
package com.zenrador.fismobile.repository.model.user

import android.os.Parcel
import android.os.Parcelable

data class InvestmentSolutionState(val flexAcctId: String, val investSolutionState: Int) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(flexAcctId)
        out.writeInt(investSolutionState)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvestmentSolutionState> = object : Parcelable.Creator<InvestmentSolutionState> {
            override fun createFromParcel(parcel: Parcel): InvestmentSolutionState {
                // Reads in the same order as writeToParcel; reversing the reads would misalign the
                // string and the int.
                return InvestmentSolutionState(
                        parcel.readString(),
                        parcel.readInt()
                )

            }

            override fun newArray(size: Int): Array<InvestmentSolutionState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
