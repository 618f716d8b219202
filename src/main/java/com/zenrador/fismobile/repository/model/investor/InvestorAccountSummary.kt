/*
 * Parcels an account id with its optional equity, nesting InvestorAccountEquity's own parcel
 * layout after a presence int.
 */
package com.zenrador.fismobile.repository.model.investor

import android.os.Parcel
import android.os.Parcelable

data class InvestorAccountSummary(
    val accountId: String?,
    val equity: InvestorAccountEquity?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountId)
        // Because equity is a val, it is smart-cast to non-null inside let. The 1 marker tells
        // createFromParcel to hand the following values to InvestorAccountEquity.CREATOR.
        equity?. let {
            dest.writeInt(1)
            equity.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvestorAccountSummary> = object : Parcelable.Creator<InvestorAccountSummary> {
            override fun createFromParcel(source: Parcel): InvestorAccountSummary = InvestorAccountSummary(
                source.readString(),
                source.readInt().takeIf { it != 0 }?.run { InvestorAccountEquity.CREATOR.createFromParcel(source) }
            )
            override fun newArray(size: Int) = arrayOfNulls<InvestorAccountSummary>(size)
        }
    }
}
