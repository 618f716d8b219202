/*
 * Holds one drug record from the API and lets Android pass it between components through a Parcel.
 * writeToParcel and Creator.createFromParcel must handle the eleven fields in the same order, so
 * adding, removing or reordering a property means changing both together. Strings are written
 * directly, while the nullable Double and Boolean fields get a flag int first.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiDrug (
    val Ndc: String? = "",
    val DrugName: String? = "",
    val Mony: String? = "",
    val Type: String? = "",
    val PackageSize: Double? = 0.0,
    val ProductName: String? = null,
    val Gpi: String? = "",
    val Otc: Boolean? = false,
    val Ingredient: Boolean? = false,
    val EquivalentNdc: String? = "",
    val Strength: String? = ""
) : Parcelable
{
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(Ndc)
        out.writeString(DrugName)
        out.writeString(Mony)
        out.writeString(Type)
        // Nullable values are prefixed with a presence flag
        if(PackageSize == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(PackageSize) }
        out.writeString(ProductName)
        out.writeString(Gpi)
        // Otc and Ingredient each write two ints when present: the flag 1, then 1 for true or 0
        // for false. For example, false writes 1,0 and null writes only 0.
        if(Otc == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(if (Otc) 1 else 0) }
        if(Ingredient == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(if (Ingredient) 1 else 0) }
        out.writeString(EquivalentNdc)
        out.writeString(Strength)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ApiDrug> {
        /**
         * Reads values by position. Each flag int decides whether the next value is read, so a
         * mismatch with writeToParcel shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): ApiDrug {
            return ApiDrug(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ApiDrug?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ApiDrug> = Creator()
    }

}
