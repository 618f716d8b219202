/*
 * Holds a pharmacy together with optional brand and generic prices and carries them through a
 * Parcel. The pharmacy is written inline by its own writeToParcel, not as a nested Parcelable. For
 * that reason createFromParcel must read it first through Pharmacy.CREATOR, before the two prices.
 */
package com.zenrador.fismobile.repository.model.drugs

import android.os.Parcel
import android.os.Parcelable
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy

data class DrugPricing(
    val pharmacy: Pharmacy,
    val brandPrice: Double?,
    val genericPrice: Double?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        pharmacy.writeToParcel(parcel, flags)
        // Each price is a presence flag followed by the double. For example, brandPrice 12.5 with
        // a null genericPrice writes 1, 12.5, 0.
        if (brandPrice != null) {
            parcel.writeInt(1)
            parcel.writeDouble(brandPrice)
        } else {
            parcel.writeInt(0)
        }
        if (genericPrice != null) {
            parcel.writeInt(1)
            parcel.writeDouble(genericPrice)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<DrugPricing> {
        override fun createFromParcel(parcel: Parcel): DrugPricing {
            // Arguments are evaluated left to right, so the pharmacy's fields are consumed first,
            // then brand, then generic, matching the write order.
            return DrugPricing(
                Pharmacy.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<DrugPricing?> {
            return arrayOfNulls(size)
        }
    }
}
