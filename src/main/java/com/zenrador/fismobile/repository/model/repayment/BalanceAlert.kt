/*
 * Carries a balance alert's message and amount between Android components as a Parcelable, writing
 * the message then the amount and reading them back in that same order.
 */
package com.zenrador.fismobile.repository.model.repayment

import android.os.Parcel
import android.os.Parcelable

/**
 * App-layer model built from ApiBalanceAlert
 */
data class BalanceAlert(
    val ineligibleChargeBalanceMessage: String,
    val balanceDue: Double
) : Parcelable {
    /**
     * True only when money is owed and there is a message to show, so a 0.0 balance or an empty
     * message gives false.
     */
    fun hasBalanceDue() = balanceDue > 0 && ineligibleChargeBalanceMessage.isNotEmpty()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ineligibleChargeBalanceMessage)
        parcel.writeDouble(balanceDue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BalanceAlert> {
        override fun createFromParcel(parcel: Parcel): BalanceAlert {
            return BalanceAlert(
                parcel.readString()!!,
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<BalanceAlert?> {
            return arrayOfNulls(size)
        }
    }
}
