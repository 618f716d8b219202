/*
 * Holds a participant's insurance entry, three strings plus optional carrier details. It moves the
 * entry through an Android Parcel and to and from ApiParticipantInsurance. In the parcel form, the
 * InsuranceCarrier's own fields sit inline after a presence flag. The converters at the end hand
 * the details to the InsuranceCarrier conversions.
 */
package com.zenrador.fismobile.repository.model.quanotix

import android.os.Parcel
import android.os.Parcelable
import com.zenrador.fismobile.api.model.ApiParticipantInsurance

data class ParticipantInsurance(
    val uuid: String,
    val carrier: String,
    val group: String,
    val details: InsuranceCarrier?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uuid)
        out.writeString(carrier)
        out.writeString(group)
        // 0 marks absent details. Otherwise 1 is followed by the carrier's fields written by its
        // own writeToParcel, which createFromParcel reads back through InsuranceCarrier.CREATOR at
        // the same position.
        if (details == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            details.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ParticipantInsurance> {
        override fun createFromParcel(parcel: Parcel): ParticipantInsurance = ParticipantInsurance(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null
            else InsuranceCarrier.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<ParticipantInsurance?> = arrayOfNulls(size)
    }
}

fun ParticipantInsurance.toApiParticipantInsurance(): ApiParticipantInsurance {
    return ApiParticipantInsurance(
        Uuid = this.uuid,
        Carrier = this.carrier,
        Group = this.group,
        Details = this.details?.toApiInsuranceCarrier()
    )
}

/**
 * Null identifiers become empty strings, but null Details stays null rather than becoming an empty
 * carrier.
 */
fun ApiParticipantInsurance.toParticipantInsurance(): ParticipantInsurance {
    return ParticipantInsurance(
        uuid = this.Uuid ?: "",
        carrier = this.Carrier ?: "",
        group = this.Group ?: "",
        details = this.Details?.toInsuranceCarrier()
    )
}
