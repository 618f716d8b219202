/*
 * Holds one condition code with its type and description, and lets Android pass it through a
 * Parcel by writing the three strings in a fixed order that createFromParcel reads back.
 */
package com.zenrador.fismobile.repository.model.condition

import android.os.Parcel
import android.os.Parcelable

data class ConditionCode(
    val code: String,
    val type: String,
    val description: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(type)
        parcel.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ConditionCode> {
        /**
         * Reads the strings in the order writeToParcel wrote them; if any string comes back null,
         * the !! throws.
         */
        override fun createFromParcel(parcel: Parcel): ConditionCode = ConditionCode(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
        )

        override fun newArray(size: Int): Array<ConditionCode?> = arrayOfNulls(size)
    }
}
