/*
 * Stores a required Id and optional participant and dependent ids, which can be written to a
 * Parcel and rebuilt from one.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiParticipantCondition(
    val Id: String,
    val ParticipantId: String?,
    val DependentId: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Fields go out in the order Id, ParticipantId, DependentId, and createFromParcel reads them
     * back in that order, so the two must change together.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(Id)
        out.writeString(ParticipantId)
        out.writeString(DependentId)
    }

    companion object CREATOR : Parcelable.Creator<ApiParticipantCondition> {
        override fun createFromParcel(parcel: Parcel): ApiParticipantCondition {
            // Id must be non-null, so a null string read for it throws.
            return ApiParticipantCondition(
                Id = parcel.readString()!!,
                ParticipantId = parcel.readString(),
                DependentId = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ApiParticipantCondition?> {
            return arrayOfNulls(size)
        }
    }
}
