/*
 * Holds optional applied and forfeited deposit amounts and parcels them so that null stays
 * distinct from zero.
 */
package com.zenrador.fismobile.repository.model.accountactivity

import android.os.Parcel
import android.os.Parcelable

data class DepositDetails(
    val appliedAmount: Double?,
    val forfeitedAmount: Double?
) : Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    // Each nullable amount is written as a presence flag followed by the value
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (appliedAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(appliedAmount)
        }
        // This pair must follow the applied pair, because createFromParcel reads both flags
        // strictly in this order.
        if (forfeitedAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(forfeitedAmount)
        }
    }

    class Creator : Parcelable.Creator<DepositDetails> {
        override fun createFromParcel(source: Parcel): DepositDetails {
            // Each read takes the int flag first and reads a double only when the flag is nonzero;
            // for example, applied=null and forfeited=2.5 are written as 0, 1, 2.5 and read back
            // as null, then 2.5.
            return DepositDetails(
                if (source.readInt() == 0) null else source.readDouble(),
                if (source.readInt() == 0) null else source.readDouble()
            );
        }

        override fun newArray(size: Int): Array<DepositDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepositDetails> = Creator()
    }
}
