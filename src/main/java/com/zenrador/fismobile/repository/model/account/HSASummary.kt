/*
 * Carries one account's current-year and prior-year contribution, distribution and balance amounts
 * plus a trust account number, and lets Android pass them between components as a Parcel.
 * writeToParcel and CREATOR.createFromParcel must agree on field order, since values are stored by
 * position with no keys.
 */
package com.zenrador.fismobile.repository.model.account

import android.os.Parcel
import android.os.Parcelable

data class HSASummary(
    val currentYearContributions: Double,
    val currentYearTotContributions: Double,
    val currentYearRolloverContributions: Double,
    val currentYearDistributions: Double,
    val currentYearInterestPaid: Double,
    val priorYearContributions: Double,
    val totalPriorContributions: Double,
    val priorYearRolloverContributions: Double,
    val priorYearDistributions: Double,
    val totalAvailableToSpend: Double,
    val trustAcctNum: String,
    val transferAmountsAbove: Double,
    val totalAvailabletoInvest: Double,
    val minAutoTransferAmount: Double
) : Parcelable {

    /**
     * Writes all fourteen fields in constructor order: thirteen doubles, with the one string in
     * the eleventh slot. Adding, removing or reordering a field here needs the same change in
     * createFromParcel, or every later value is read into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(currentYearContributions)
        parcel.writeDouble(currentYearTotContributions)
        parcel.writeDouble(currentYearRolloverContributions)
        parcel.writeDouble(currentYearDistributions)
        parcel.writeDouble(currentYearInterestPaid)
        parcel.writeDouble(priorYearContributions)
        parcel.writeDouble(totalPriorContributions)
        parcel.writeDouble(priorYearRolloverContributions)
        parcel.writeDouble(priorYearDistributions)
        parcel.writeDouble(totalAvailableToSpend)
        // The only string sits between doubles, so its place in the sequence matters just as much
        // as theirs.
        parcel.writeString(trustAcctNum)
        parcel.writeDouble(transferAmountsAbove)
        parcel.writeDouble(totalAvailabletoInvest)
        parcel.writeDouble(minAutoTransferAmount)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HSASummary> {
        override fun createFromParcel(parcel: Parcel): HSASummary {
            // Reads in exactly the write order; the !! throws NullPointerException if the parcel
            // holds a null string where trustAcctNum is expected.
            return HSASummary(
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
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        /**
         * Used by the framework to build typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<HSASummary?> {
            return arrayOfNulls(size)
        }
    }


}
