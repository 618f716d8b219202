/*
 * Defines a prescription that can be placed in an Android Parcel. writeToParcel writes the fields
 * in a fixed order, and CREATOR.createFromParcel reads them back in that same order. Any change to
 * one side must be mirrored on the other.
 */
package com.zenrador.fismobile.repository.model.drugs

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is nullable, and the last five default to null.
 */
data class Prescription(
    val price: Double?,
    val days: Int?,
    val drug: Drug?,
    val quantity: Int? = null,
    val dosage: String? = null,
    val pan: String? = null,
    val dependentId: String? = null,
    val id: String? = null
) : Parcelable {

    /**
     * Each nullable number and the drug are written as an int flag, 0 for null or 1 for present,
     * followed by the value. For example, days = 30 writes 1 then 30.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (price == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(price)
        }
        if (days == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(days)
        }
        if (drug == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The drug is flattened inline without a class name, so the reader must use
            // Drug.CREATOR directly.
            drug.writeToParcel(out, flags)
        }
        if (quantity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(quantity)
        }
        // No flag is needed here, because Parcel strings record null themselves.
        out.writeString(dosage)
        out.writeString(pan)
        out.writeString(dependentId)
        out.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Prescription the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<Prescription> {
        override fun createFromParcel(parcel: Parcel): Prescription {
            return with(parcel) {
                // Each nullable value is preceded by a presence flag (0 = null)
                Prescription(
                    if (readInt() == 0) null else readDouble(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else Drug.CREATOR.createFromParcel(parcel),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                )
            }
        }

        override fun newArray(size: Int): Array<Prescription?> {
            return arrayOfNulls(size)
        }

    }
}
