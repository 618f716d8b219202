/*
 * OpportunitySummary carries a score, a count and two required strings, and it is Parcelable by
 * hand. writeToParcel writes the four values in order, and Creator reads them back in the same
 * order with no presence flags, so every field must be non-null.
 */
package com.zenrador.fismobile.repository.model.opportunity

import android.os.Parcel
import android.os.Parcelable

data class OpportunitySummary(
    val score: Int,
    val count: Int,
    val xTpaAid: String,
    val xTpaUtmSource: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(score)
        parcel.writeInt(count)
        parcel.writeString(xTpaAid)
        parcel.writeString(xTpaUtmSource)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OpportunitySummary> {
        override fun createFromParcel(parcel: Parcel): OpportunitySummary {
            val score = parcel.readInt()
            val count = parcel.readInt()
            // writeString only ever receives non-null values here, so readString returns non-null
            // for parcels written by this class.
            val xTpaAid: String = parcel.readString()!!
            val xTpaUtmSource: String = parcel.readString()!!
            return OpportunitySummary(
                score = score,
                count = count,
                xTpaAid = xTpaAid,
                xTpaUtmSource = xTpaUtmSource
            )
        }

        override fun newArray(size: Int): Array<OpportunitySummary?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpportunitySummary> = Creator()
    }
}
