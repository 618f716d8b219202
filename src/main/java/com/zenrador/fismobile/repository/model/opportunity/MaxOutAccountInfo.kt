/*
 * Carries a flex account key with optional current-year and prior-year amounts, and parcels them.
 * Because writeDouble cannot hold a null, each amount is preceded by an int flag. The Creator
 * reads the long first, then for each amount it reads the flag and reads a double only if that
 * flag is nonzero.
 */
package com.zenrador.fismobile.repository.model.opportunity

import android.os.Parcel
import android.os.Parcelable

data class MaxOutAccountInfo(
    val flexAccountKey: Long,
    val currentYearAmount: Double?,
    val priorYearAmount: Double?
) : Parcelable {
    /**
     * This is true whenever priorYearAmount is null, even if currentYearAmount is null too.
     */
    val isCurrentYear: Boolean
        get() = priorYearAmount == null

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(flexAccountKey)
        // Each nullable amount is written as a presence flag followed by the value
        currentYearAmount?.let {
            out.writeInt(1)
            out.writeDouble(it)
        } ?: out.writeInt(0)
        priorYearAmount?.let {
            out.writeInt(1)
            out.writeDouble(it)
        } ?: out.writeInt(0)
    }

    class Creator : Parcelable.Creator<MaxOutAccountInfo> {
        override fun createFromParcel(parcel: Parcel): MaxOutAccountInfo {
            // For (5, 100.0, null), the parcel holds 5L, 1, 100.0, 0, and this call rebuilds the
            // same values.
            return MaxOutAccountInfo(parcel.readLong(),
                  if (parcel.readInt()== 0) null else parcel.readDouble(),
                  if (parcel.readInt() == 0) null else parcel.readDouble())
        }

        override fun newArray(size: Int): Array<MaxOutAccountInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MaxOutAccountInfo> =
              Creator()
    }
}
