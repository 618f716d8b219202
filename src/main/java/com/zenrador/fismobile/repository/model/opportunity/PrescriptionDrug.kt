/*
 * Holds one prescribed drug with its price and dosing period, and turns it into an Android Parcel
 * and back. writeToParcel and Creator.createFromParcel must handle the same six fields in the same
 * order. The optional package size travels as an int flag followed by a double.
 */
package com.zenrador.fismobile.repository.model.opportunity

import android.os.Parcel
import android.os.Parcelable
import app.helpers.ParcelDoubleWriter

data class PrescriptionDrug(
    val id: String?,
    val name: String,
    val price: Double,
    val days: Int,
    val packageSize: Double?,
    val strength: String?
) : Parcelable {

    /**
     * Number of drugs taken in a year, based on this prescription
     */
    val drugsPerYear: Double
        get() = 365.0 / days

    /* Android parcelable code */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeDouble(price)
        out.writeInt(days)

        // The Creator reads an int and reads a double only when that int is non-zero, so the
        // helper must write the flag before the value. A lone 0 stands for null.
        if (packageSize == null) out.writeInt(0)
        else ParcelDoubleWriter.write(out, 1, packageSize)

        out.writeString(strength)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PrescriptionDrug> {
        /**
         * Fields are read in the order they were written. Name is asserted non-null, so a parcel
         * holding null there throws.
         */
        override fun createFromParcel(parcel: Parcel) = PrescriptionDrug(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<PrescriptionDrug?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrescriptionDrug> = PrescriptionDrug.Creator()
    }
}
