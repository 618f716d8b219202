/*
 * Carries one account activity transaction's key, account and merchant labels and three amounts,
 * and lets Android pass it between components as a Parcelable.
 */
package com.zenrador.fismobile.repository.model.accountactivity

import android.os.Parcel
import android.os.Parcelable

data class AccountActivityTransactionDetails(
    val transactionKey: String?,
    val accountType: String,
    val merchantName: String,
    val merchantType: String,
    val approvedAmount: Double,
    val postedAmount: Double,
    val ineligibleAmount: Double
) : Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    /**
     * Field order here must match the read order in Creator.createFromParcel, because a Parcel
     * holds values without names; reordering only one side scrambles the values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(transactionKey);
        out.writeString(accountType);
        out.writeString(merchantName);
        out.writeString(merchantType);
        out.writeDouble(approvedAmount);
        out.writeDouble(postedAmount);
        out.writeDouble(ineligibleAmount);
    }

    class Creator : Parcelable.Creator<AccountActivityTransactionDetails> {
        override fun createFromParcel(source: Parcel): AccountActivityTransactionDetails {
            // Only transactionKey may come back null; the other three strings are forced with !!,
            // so a null in those slots would throw NullPointerException while reading.
            return AccountActivityTransactionDetails(
                source.readString(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readDouble(),
                source.readDouble(),
                source.readDouble()
            );
        }

        override fun newArray(size: Int): Array<AccountActivityTransactionDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountActivityTransactionDetails> = Creator()
    }
}
