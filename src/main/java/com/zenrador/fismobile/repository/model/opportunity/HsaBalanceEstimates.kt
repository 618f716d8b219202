/*
 * Carries four estimate figures and a balance, keyed by a participant id and a flex account id,
 * and lets them be passed through a Parcel. writeToParcel and Creator.createFromParcel must agree
 * on the same seven-field order.
 */
package com.zenrador.fismobile.repository.model.opportunity

import android.os.Parcel
import android.os.Parcelable

data class HsaBalanceEstimates(
    val participantId: String = "",
    val flexAccountId: String = "",
    val oneYearEstimate: Double = 0.0,
    val fiveYearEstimate: Double = 0.0,
    val tenYearEstimate: Double = 0.0,
    val lifetimeEstimate: Double = 0.0,
    val hsaBalance: Double = 0.0
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(participantId)
        out.writeString(flexAccountId)
        out.writeDouble(oneYearEstimate)
        out.writeDouble(fiveYearEstimate)
        out.writeDouble(tenYearEstimate)
        out.writeDouble(lifetimeEstimate)
        // hsaBalance is written last, so it must be the seventh value read back.
        out.writeDouble(hsaBalance)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<HsaBalanceEstimates> {
        override fun createFromParcel(parcel: Parcel): HsaBalanceEstimates {
            // The ids are non-null here, unlike in CostEstimate. If readString returns null, the
            // !! throws a NullPointerException and unparcelling fails.
            return HsaBalanceEstimates(parcel.readString()!!,
                  parcel.readString()!!,
                  parcel.readDouble(),
                  parcel.readDouble(),
                  parcel.readDouble(),
                  parcel.readDouble(),
                  parcel.readDouble())
        }

        override fun newArray(size: Int): Array<HsaBalanceEstimates?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HsaBalanceEstimates> = Creator()
    }
}
