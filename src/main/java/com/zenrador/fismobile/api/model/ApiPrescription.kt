/*
 * Carries a prescription's price, days, drug, quantity and identifiers, and lets it pass through
 * an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order. Each nullable number, and the drug, gets an int presence flag (0 for absent, 1 for
 * present) before its value. The four strings follow, written directly. Changing one side without
 * the other shifts every later read onto the wrong bytes.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiPrescription(val Price: Double?,
                           val Days: Int?,
                           val Drug: ApiDrug?,
                           val Quantity: Int? = null,
                           val Dosage: String? = null,
                           val Pan: String? = null,
                           val DependentId: String? = null,
                           val Id: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if (Price == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(Price)
        }

        if (Days == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(Days)
        }

        // The drug's fields are written inline into this parcel, so the reader relies on
        // ApiDrug.CREATOR consuming exactly what ApiDrug.writeToParcel produced.
        if (Drug == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            Drug.writeToParcel(parcel, flags)
        }

        if (Quantity == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(Quantity)
        }

        // Strings need no flag because writeString records null by itself.
        parcel.writeString(Dosage)
        parcel.writeString(Pan)
        parcel.writeString(DependentId)
        parcel.writeString(Id)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ApiPrescription> {
        override fun newArray(size: Int) = arrayOfNulls<ApiPrescription>(size)

        /**
         * Kotlin evaluates the arguments left to right, so each flag is read just before its
         * value. For example, a parcel holding 1, 9.5, 0, … yields Price 9.5 and Days null.
         */
        override fun createFromParcel(source: Parcel) = ApiPrescription(
                if (source.readInt() == 0)
                    null
                else
                    source.readDouble(),
                if (source.readInt() == 0)
                    null
                else
                    source.readInt(),
                if (source.readInt() == 0)
                    null
                else
                    ApiDrug.CREATOR.createFromParcel(source),
                if (source.readInt() == 0)
                    null
                else
                    source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
        )
    }
}
