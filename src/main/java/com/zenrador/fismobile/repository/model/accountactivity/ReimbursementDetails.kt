/*
 * Carries one reimbursement entry of a claim and flattens it into an Android Parcel. writeToParcel
 * and the CREATOR form a pair: each field is written and read back in one fixed order. Adding,
 * removing or reordering a field must be done in both places, or every later read picks up the
 * wrong value.
 */
package com.zenrador.fismobile.repository.model.accountactivity

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class ReimbursementDetails(val claimLine: Int, val amount: Double, val previouslyPaidAmount: Double,
                                val accountType: String, val paidTo: String?, val method: String?,
                                val checkNumber: String?, val date: Date?, val checkClearedDate: Date?):
    Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.claimLine)
        out.writeDouble(this.amount)
        out.writeDouble(this.previouslyPaidAmount)
        out.writeString(this.accountType)
        out.writeString(this.paidTo)
        out.writeString(this.method)
        out.writeString(this.checkNumber)
        // writeSerializable accepts null, so a missing date comes back as null from
        // readSerializable and the cast to Date? holds.
        out.writeSerializable(this.date)
        out.writeSerializable(this.checkClearedDate)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<ReimbursementDetails> =
            object: Parcelable.Creator<ReimbursementDetails> {
                // Reads strictly in write order. The !! on accountType holds because that field is
                // a non-null String, so a non-null value was always written.
                override fun createFromParcel(parcelIn: Parcel) = ReimbursementDetails(parcelIn.readInt(),
                    parcelIn.readDouble(), parcelIn.readDouble(), parcelIn.readString()!!, parcelIn.readString(),
                    parcelIn.readString(), parcelIn.readString(), parcelIn.readSerializable() as Date?,
                    parcelIn.readSerializable() as Date?)

                override fun newArray(size: Int): Array<ReimbursementDetails?> = arrayOfNulls(size)
            }
    }
}
