/*
 * Groups advance amounts for the current and prior periods, each with an item and an outstanding
 * item, and makes the group Parcelable. Nested objects are flattened into this same parcel rather
 * than stored as separate Parcelable entries.
 */
package com.zenrador.fismobile.repository.model.account

import android.os.Parcel
import android.os.Parcelable

data class HsaAdvance(
    val totalDisbursableBalance: Double,
    val current: HsaAdvanceItem,
    val currentOutstanding: HsaAdvanceOutstandingItem,
    val prior: HsaAdvanceItem,
    val priorOutstanding: HsaAdvanceOutstandingItem,
    val futureAdvance: Double
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(totalDisbursableBalance)
        // Calling the child's writeToParcel directly writes no class name or null marker. The
        // reader must therefore use the matching CREATOR at the same position.
        current.writeToParcel(parcel, flags)
        currentOutstanding.writeToParcel(parcel, flags)
        prior.writeToParcel(parcel, flags)
        priorOutstanding.writeToParcel(parcel, flags)
        parcel.writeDouble(futureAdvance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HsaAdvance> {
        override fun createFromParcel(parcel: Parcel): HsaAdvance {
            // Each nested createFromParcel must consume exactly what its writeToParcel wrote, or
            // futureAdvance is read from the wrong position.
            return HsaAdvance(
                parcel.readDouble(),
                HsaAdvanceItem.CREATOR.createFromParcel(parcel),
                HsaAdvanceOutstandingItem.CREATOR.createFromParcel(parcel),
                HsaAdvanceItem.CREATOR.createFromParcel(parcel),
                HsaAdvanceOutstandingItem.CREATOR.createFromParcel(parcel),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<HsaAdvance?> {
            return arrayOfNulls(size)
        }
    }

}
