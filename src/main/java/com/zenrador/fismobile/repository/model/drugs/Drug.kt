/*
 * Holds one drug record, with every field nullable, and lets Android pass it between components
 * through a Parcel. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel
 * reads them back in that same order, so the two must change together. Each nullable Double or
 * Boolean is preceded by an int flag that is 0 for null and 1 for present.
 */
package com.zenrador.fismobile.repository.model.drugs

import android.os.Parcel
import android.os.Parcelable

data class Drug(
    val ndc: String?,
    val drugName: String?,
    val mony: String?,
    val type: String?,
    val packageSize: Double?,
    val productName: String?,
    val gpi: String?,
    val otc: Boolean?,
    val ingredient: Boolean?,
    val equivalentNdc: String?,
    val strength: String?
): Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ndc)
        parcel.writeString(drugName)
        parcel.writeString(mony)
        parcel.writeString(type)
        // Parcel has no nullable-double write, so a flag comes first: packageSize 30.0 writes 1
        // then 30.0, and null writes only 0.
        if (packageSize != null) {
            parcel.writeInt(1)
            parcel.writeDouble(packageSize)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(productName)
        parcel.writeString(gpi)
        // A Boolean takes two ints, the presence flag and then 1 or 0. For example, otc = false
        // writes 1, 0, and a null otc writes a single 0.
        if (otc != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (otc) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        if (ingredient != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (ingredient) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(equivalentNdc)
        parcel.writeString(strength)
    }

    companion object CREATOR : Parcelable.Creator<Drug> {
        /**
         * Named arguments are evaluated in the order written here, which must match writeToParcel
         * exactly. A single mismatch shifts every later field. The second int for otc and
         * ingredient is read only when the flag is nonzero.
         */
        override fun createFromParcel(parcel: Parcel) = Drug(
            ndc = parcel.readString(),
            drugName = parcel.readString(),
            mony = parcel.readString(),
            type = parcel.readString(),
            packageSize = if (parcel.readInt() == 0) null else parcel.readDouble(),
            productName = parcel.readString(),
            gpi = parcel.readString(),
            otc = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            ingredient = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            equivalentNdc = parcel.readString(),
            strength = parcel.readString()
        )

        override fun newArray(size: Int): Array<Drug?> = arrayOfNulls(size)
    }
}
