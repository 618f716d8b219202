/*
 * Combines a generic drug, a new pharmacy, the saving option and the new price into one parcelable
 * result. Its parcel holds the drug's fields, then the pharmacy's, then the option's constant name
 * and the price, with no separators between them.
 */
package com.zenrador.fismobile.repository.model.opportunity

import android.os.Parcel
import android.os.Parcelable

data class PrescriptionSaving(
    val genericDrug: PrescriptionDrug,
    val newPharmacy: PrescriptionPharmacy,
    val savingOption: PrescriptionSavingOption,
    val newPrice: Double
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        genericDrug.writeToParcel(out, flags)
        newPharmacy.writeToParcel(out, flags)

        // The option is stored by constant name and read back with valueOf, not fromString.
        // Renaming a constant makes data written under the old name fail with an exception.
        out.writeString(savingOption.name)
        out.writeDouble(newPrice)
    }

    class Creator : Parcelable.Creator<PrescriptionSaving> {
        override fun createFromParcel(parcel: Parcel) = PrescriptionSaving(
            PrescriptionDrug.CREATOR.createFromParcel(parcel),
            PrescriptionPharmacy.CREATOR.createFromParcel(parcel),
            PrescriptionSavingOption.valueOf(parcel.readString()!!),
            parcel.readDouble()
        )

        override fun newArray(size: Int): Array<PrescriptionSaving?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrescriptionSaving> = PrescriptionSaving.Creator()
    }
}
