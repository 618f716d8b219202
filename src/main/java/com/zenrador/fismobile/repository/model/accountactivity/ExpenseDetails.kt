/*
 * Holds one claim line's status, amounts, keys and notes, and passes it between Android components
 * as a Parcelable. writeToParcel writes every field in a fixed order, and CREATOR.createFromParcel
 * reads them back in that same order. A Parcel stores no field names, so both methods must always
 * be changed together. The nullable status is stored as an int flag, followed by the enum name
 * only when the status is present.
 */
package com.zenrador.fismobile.repository.model.accountactivity

import android.os.Parcel
import android.os.Parcelable

data class ExpenseDetails(
        val claimLine: Int,
        val eClaimUiStatus: EClaimUIStatus?,
        val serviceDescription: String,
        val providerChargedAmount: Double,
        val allowedAmount: Double,
        val coveredAmount: Double,
        val totalResponsibilityAmount: Double,
        val outOfPocketAmount: Double,
        val offsetAmount: Double,
        val benefitAmount: Double,
        val originCde: Int,
        val expenseKey: Long,
        val notes: String,
        val coPayAmt: Double,
        val coinsAmt: Double,
        val deductibleAmt: Double,
        val aboveRcAmount: Double,
        val rbbExcessAmount: Double,
        val notCoveredAmount: Double
) : Parcelable {
    /**
     * Naming the companion CREATOR produces the static CREATOR field that Android looks up to
     * rebuild parcelled instances.
     */
    companion object CREATOR : Parcelable.Creator<ExpenseDetails> {
        override fun createFromParcel(parcel: Parcel): ExpenseDetails {
            // Kotlin evaluates the arguments in the order they are written, so this list must
            // match the write order. A 0 flag gives a null status. Otherwise the next string goes
            // to valueOf, which throws if it is not a constant name. The !! on strings holds
            // because writeToParcel writes only non-null Strings.
            return ExpenseDetails(
                    claimLine = parcel.readInt(),
                    eClaimUiStatus = if (parcel.readInt() == 0) null else EClaimUIStatus.valueOf(parcel.readString()!!),
                    serviceDescription = parcel.readString()!!,
                    providerChargedAmount = parcel.readDouble(),
                    allowedAmount = parcel.readDouble(),
                    coveredAmount = parcel.readDouble(),
                    totalResponsibilityAmount = parcel.readDouble(),
                    outOfPocketAmount = parcel.readDouble(),
                    offsetAmount = parcel.readDouble(),
                    benefitAmount = parcel.readDouble(),
                    originCde = parcel.readInt(),
                    expenseKey = parcel.readLong(),
                    notes = parcel.readString()!!,
                    coPayAmt = parcel.readDouble(),
                    coinsAmt = parcel.readDouble(),
                    deductibleAmt = parcel.readDouble(),
                    aboveRcAmount = parcel.readDouble(),
                    rbbExcessAmount = parcel.readDouble(),
                    notCoveredAmount = parcel.readDouble()

            )
        }

        /**
         * Android calls this to size arrays of parcelled values, and the slots start as null.
         */
        override fun newArray(size: Int): Array<ExpenseDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // claimLine is the first value read back, so it must stay first here.
        out.writeInt(this.claimLine)
        // A leading 0/1 flag marks whether the status is present
        if (this.eClaimUiStatus == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            // The name is written so that valueOf can resolve it on the reading side.
            out.writeString(this.eClaimUiStatus.name)
        }
        out.writeString(this.serviceDescription)
        out.writeDouble(this.providerChargedAmount)
        out.writeDouble(this.allowedAmount)
        out.writeDouble(this.coveredAmount)
        out.writeDouble(this.totalResponsibilityAmount)
        out.writeDouble(this.outOfPocketAmount)
        out.writeDouble(this.offsetAmount)
        out.writeDouble(this.benefitAmount)
        // This must stay writeInt and expenseKey must stay writeLong, because a width mismatch
        // shifts every later read.
        out.writeInt(this.originCde)
        out.writeLong(this.expenseKey)
        out.writeString(this.notes)
        out.writeDouble(this.coPayAmt)
        out.writeDouble(this.coinsAmt)
        out.writeDouble(this.deductibleAmt)
        out.writeDouble(this.aboveRcAmount)
        out.writeDouble(this.rbbExcessAmount)
        out.writeDouble(this.notCoveredAmount)

    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }


}
