/*
 * Holds a contribution ready to submit and implements Parcelable by hand. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order and types, so a change to
 * one must be mirrored in the other. The nullable bank account is preceded by an int flag: 0 means
 * null, and 1 is followed by the account's own parcel data. The two deposit amounts default to 0.0
 * and both keys to 0L when not given.
 */
package com.zenrador.fismobile.repository.model.contributions

import android.os.Parcel
import android.os.Parcelable
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo
import java.util.Date

data class ContributionForSubmit(
    val depositAmtEmpe: Double = 0.0,
    val depositAmtTotal: Double = 0.0,
    val displayDte: String,
    val effectiveDte: String,
    val externalAccountDebitDte: Date?,
    val externalBankAccount: ExternalBankAccountInfo?,
    val externalBankAcctKey: Long = 0L,
    val flexAcctKey: Long = 0L,
    val notes: String? = null,
    val pendingContribStatusEnumeration: Int,
    val pendingContributionYearEnumeration: Long,
    val tpaId: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(depositAmtEmpe)
        out.writeDouble(depositAmtTotal)
        out.writeString(displayDte)
        out.writeString(effectiveDte)
        // A null debit date round-trips as null because writeSerializable and readSerializable
        // accept it.
        out.writeSerializable(externalAccountDebitDte)
        if (externalBankAccount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The account writes itself with the same flags, and ExternalBankAccountInfo.CREATOR
            // reads its data back from this position.
            externalBankAccount.writeToParcel(out, flags)
        }
        out.writeLong(externalBankAcctKey)
        out.writeLong(flexAcctKey)
        out.writeString(notes)
        out.writeInt(pendingContribStatusEnumeration)
        out.writeLong(pendingContributionYearEnumeration)
        out.writeString(tpaId)
    }

    companion object CREATOR : Parcelable.Creator<ContributionForSubmit> {
        override fun createFromParcel(parcel: Parcel): ContributionForSubmit {
            return ContributionForSubmit(
                depositAmtEmpe = parcel.readDouble(),
                depositAmtTotal = parcel.readDouble(),
                displayDte = parcel.readString()!!,
                effectiveDte = parcel.readString()!!,
                externalAccountDebitDte = parcel.readSerializable() as Date?,
                externalBankAccount = if (parcel.readInt() == 0) null else ExternalBankAccountInfo.CREATOR.createFromParcel(parcel),
                externalBankAcctKey = parcel.readLong(),
                flexAcctKey = parcel.readLong(),
                notes = parcel.readString(),
                pendingContribStatusEnumeration = parcel.readInt(),
                pendingContributionYearEnumeration = parcel.readLong(),
                tpaId = parcel.readString()
            )

        }

        override fun newArray(size: Int): Array<ContributionForSubmit?> {
            return arrayOfNulls(size)
        }
    }
}
