/*
 * Holds nine adjudication amounts, from pended through approved, and flattens them into a Parcel
 * as nine doubles in constructor order so Android can pass the object between components.
 */
package com.zenrador.fismobile.repository.model.accountactivity

import android.os.Parcel
import android.os.Parcelable

data class AdjudicationDetails(
    val pended: Double,
    val denied: Double,
    val excluded: Double,
    val eligible: Double,
    val deductible: Double,
    val offset: Double,
    val onHold: Double,
    val lowFunds: Double,
    val approved: Double
) : Parcelable{
    override fun describeContents(): Int {
        return 0;
    }

    /**
     * No presence flags are written because every amount is non-null, so the reader simply
     * consumes nine doubles in this same sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(pended)
        out.writeDouble(denied)
        out.writeDouble(excluded)
        out.writeDouble(eligible)
        out.writeDouble(deductible)
        out.writeDouble(offset)
        out.writeDouble(onHold)
        out.writeDouble(lowFunds)
        out.writeDouble(approved)
    }

    class Creator : Parcelable.Creator<AdjudicationDetails> {
        /**
         * Arguments map by position to pended, denied, excluded, eligible, deductible, offset,
         * onHold, lowFunds and approved, so a new field must go in at the same position here and
         * in writeToParcel.
         */
        override fun createFromParcel(source: Parcel): AdjudicationDetails {
            return AdjudicationDetails(
                source.readDouble(),
                source.readDouble(),
                source.readDouble(),
                source.readDouble(),
                source.readDouble(),
                source.readDouble(),
                source.readDouble(),
                source.readDouble(),
                source.readDouble()
            );
        }

        override fun newArray(size: Int): Array<AdjudicationDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdjudicationDetails> = Creator()
    }
}
