/*
 * Carries five Double amounts for an HSA advance and lets Android pass them between components
 * through a Parcel. Parcel values carry no names, so writeToParcel and CREATOR.createFromParcel
 * must agree on field order.
 */
package com.zenrador.fismobile.repository.model.account

import android.os.Parcel
import android.os.Parcelable

data class HsaAdvanceItem(
    val initial: Double,
    val contributionsYTD: Double,
    val used: Double,
    val pending: Double,
    val available: Double
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HsaAdvanceItem> {
            override fun createFromParcel(parcel: Parcel): HsaAdvanceItem {
                // Constructor arguments are positional, so these reads map to initial,
                // contributionsYTD, used, pending and available in the same order writeToParcel
                // wrote them.
                return HsaAdvanceItem(
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<HsaAdvanceItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(initial)
        out.writeDouble(contributionsYTD)
        out.writeDouble(used)
        out.writeDouble(pending)
        out.writeDouble(available)
    }

    override fun describeContents(): Int {
        return 0
    }
}
