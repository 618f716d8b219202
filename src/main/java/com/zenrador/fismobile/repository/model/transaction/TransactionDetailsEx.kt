/*
 * Holds the extra amounts, statuses and dates of one claim record and lets Android pass it between
 * components as a Parcelable. writeToParcel writes every field in constructor order, and CREATOR
 * rebuilds the object by reading them back positionally in that same order. Any added, removed or
 * reordered field must change both sequences together, or later reads will pick up the wrong
 * bytes. Enums travel as their constant names, and the date travels as a serialized object.
 */
package com.zenrador.fismobile.repository.model.transaction

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * Contains the additional details of every claim record
 */
data class TransactionDetailsEx(
    val amount: Double,
    val aboveRCAmtReimbursed: Double,
    val aboveRCAmtRequested: Double,
    val benefitMaxMetAmtReimbursed: Double,
    val benefitMaxMetAmtRequested: Double,
    val claimLine: Int?,
    val coinsuranceAmtReimbursed: Double,
    val coinsuranceAmtRequested: Double,
    val copayAmtRequested: Double,
    val copayAmtReimbursed: Double,
    val deductibleAmtRequested: Double,
    val deductibleAmtReimbursed: Double,
    val excessAmtReimbursed: Double,
    val excessAmtRequested: Double,
    val externalClaimID: String?,
    val fxClaimStatus: FXClaimStatusEnum,
    val fxClaimDisplayType: EFxClaimDisplayType,
    val outOfPocketAmt: Double,
    val notCoveredAmtReimbursed: Double,
    val notCoveredAmtRequested: Double,
    val serviceEndDate: Date?,
    val txnAmtOrig: Double
) : Parcelable {

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        // Fields are written in constructor order because createFromParcel reads them back
        // positionally in exactly this sequence.
        out.writeDouble(amount)
        out.writeDouble(aboveRCAmtReimbursed)
        out.writeDouble(aboveRCAmtRequested)
        out.writeDouble(benefitMaxMetAmtReimbursed)
        out.writeDouble(benefitMaxMetAmtRequested)
        // A single 0 marks a missing claim line; otherwise 1 followed by the value
        if (claimLine == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(claimLine)
        }
        out.writeDouble(coinsuranceAmtReimbursed)
        out.writeDouble(coinsuranceAmtRequested)
        out.writeDouble(copayAmtRequested)
        out.writeDouble(copayAmtReimbursed)
        out.writeDouble(deductibleAmtRequested)
        out.writeDouble(deductibleAmtReimbursed)
        out.writeDouble(excessAmtReimbursed)
        out.writeDouble(excessAmtRequested)
        out.writeString(externalClaimID)
        // Both enums are stored by constant name, so on read valueOf throws if the name no longer
        // matches a constant, for example after a rename.
        out.writeString(fxClaimStatus.name)
        out.writeString(fxClaimDisplayType.name)
        out.writeDouble(outOfPocketAmt)
        out.writeDouble(notCoveredAmtReimbursed)
        out.writeDouble(notCoveredAmtRequested)
        // The nullable date goes through Java serialization; null is written as is and comes back
        // as null through the Date? cast.
        out.writeSerializable(serviceEndDate)
        out.writeDouble(txnAmtOrig)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionDetailsEx> = object : Parcelable.Creator<TransactionDetailsEx> {
            override fun createFromParcel(`in`: Parcel): TransactionDetailsEx {
                // The claimLine argument first reads the presence marker and reads the value only
                // when the marker is nonzero: claimLine 7 was written as 1 then 7 and reads back
                // as 7, while null was written as 0 and the second read is skipped.
                return TransactionDetailsEx(
                    `in`.readDouble(),
                    `in`.readDouble(),
                    `in`.readDouble(),
                    `in`.readDouble(),
                    `in`.readDouble(),
                    if (`in`.readInt() == 0) null else `in`.readInt(),
                    `in`.readDouble(),
                    `in`.readDouble(),
                    `in`.readDouble(),
                    `in`.readDouble(),
                    `in`.readDouble(),
                    `in`.readDouble(),
                    `in`.readDouble(),
                    `in`.readDouble(),
                    `in`.readString(),
                    FXClaimStatusEnum.valueOf(`in`.readString()!!),
                    EFxClaimDisplayType.valueOf(`in`.readString()!!),
                    `in`.readDouble(),
                    `in`.readDouble(),
                    `in`.readDouble(),
                    `in`.readSerializable() as Date?,
                    `in`.readDouble())
            }

            // Returns an array of nulls sized for the framework to fill when it unparcels an array
            // of this type.
            override fun newArray(size: Int): Array<TransactionDetailsEx?> {
                return arrayOfNulls(size)
            }
        }
    }
}
