/*
 * Combines an account and its summary into one Parcelable by writing both objects' layouts back to
 * back. Neither field is nullable, so no presence marker is written, and createFromParcel must
 * read the account before the summary to stay aligned.
 */
package com.zenrador.fismobile.repository.model.investor

import android.os.Parcel
import android.os.Parcelable

data class InvestorAccountWithDetails(
    val account: InvestorAccount,
    val summary: InvestorAccountSummary
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        account.writeToParcel(dest, flags)
        summary.writeToParcel(dest, flags)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvestorAccountWithDetails> = object : Parcelable.Creator<InvestorAccountWithDetails> {
            override fun createFromParcel(source: Parcel): InvestorAccountWithDetails = InvestorAccountWithDetails(
                InvestorAccount.CREATOR.createFromParcel(source),
                InvestorAccountSummary.CREATOR.createFromParcel(source)
            )
            override fun newArray(size: Int) = arrayOfNulls<InvestorAccountWithDetails>(size)
        }
    }
}
