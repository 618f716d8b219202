/*
 * Holds three Double amounts (used, recovered and outstanding) and makes them Parcelable so they
 * can cross Android component boundaries.
 */
package com.zenrador.fismobile.repository.model.account

import android.os.Parcel
import android.os.Parcelable

data class HsaAdvanceOutstandingItem(
    val used: Double,
    val recovered: Double,
    val outstanding: Double
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HsaAdvanceOutstandingItem> {
            override fun createFromParcel(parcel: Parcel): HsaAdvanceOutstandingItem {
                // These reads must follow the order in which writeToParcel writes used, recovered
                // and outstanding. Swapping either side would silently mix up the amounts.
                return HsaAdvanceOutstandingItem(parcel.readDouble(), parcel.readDouble(), parcel.readDouble())
            }

            override fun newArray(size: Int): Array<HsaAdvanceOutstandingItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(used)
        out.writeDouble(recovered)
        out.writeDouble(outstanding)
    }

    override fun describeContents(): Int {
        return 0
    }
}
