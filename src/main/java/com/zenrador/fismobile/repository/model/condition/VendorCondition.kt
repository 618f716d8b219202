/*
 * Holds a vendor condition with its display name and codes, and writes it to a Parcel as two
 * strings, then a code count, then each code written by ConditionCode itself. createFromParcel
 * reads back the same layout, so both methods must change together.
 */
package com.zenrador.fismobile.repository.model.condition

import android.os.Parcel
import android.os.Parcelable

data class VendorCondition(
    val uuid: String,
    val displayName: String,
    val conditionCodes: List<ConditionCode>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(displayName)
        // Codes are written as a count followed by each entry
        parcel.writeInt(conditionCodes.size)
        for (code in conditionCodes) {
            code.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VendorCondition> {
        override fun createFromParcel(parcel: Parcel): VendorCondition {
            val uuid = parcel.readString()!!
            val displayName = parcel.readString()!!
            // For example, a size of 2 makes the loop read two codes, six strings in all, before
            // building the result.
            val size = parcel.readInt()
            val conditionCodes = ArrayList<ConditionCode>(size)
            for (index in 0 until size) {
                conditionCodes.add(ConditionCode.CREATOR.createFromParcel(parcel))
            }
            return VendorCondition(uuid, displayName, conditionCodes)
        }

        override fun newArray(size: Int): Array<VendorCondition?> = arrayOfNulls(size)
    }
}
