/*
 * Links a condition id to a participant and an optional dependent, and flattens them into a Parcel
 * as three strings whose order createFromParcel must match.
 */
package com.zenrador.fismobile.repository.model.condition

import android.os.Parcel
import android.os.Parcelable

class DependentCondition(
    val id: String,
    val dependentId: String?,
    val participantId: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(dependentId)
        parcel.writeString(participantId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DependentCondition> {
        /**
         * Only id must come back non-null; the dependent and participant ids may be read as null.
         */
        override fun createFromParcel(parcel: Parcel): DependentCondition = DependentCondition(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
        )

        override fun newArray(size: Int): Array<DependentCondition?> = arrayOfNulls(size)
    }
}
