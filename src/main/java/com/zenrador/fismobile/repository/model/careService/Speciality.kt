/*
 * Holds one speciality record of thirteen nullable strings and moves it across an Android Parcel.
 * writeToParcel writes the fields in declaration order, and Creator.createFromParcel reads them
 * back in that same order into the constructor, so the two lists must stay aligned. Null fields
 * survive the round trip because writeString and readString carry null. The companion's CREATOR
 * hands a Creator instance to the framework, which uses it to rebuild objects.
 */
package com.zenrador.fismobile.repository.model.careService

import android.os.Parcel
import android.os.Parcelable

data class Speciality(
    val uuid: String?,
    val taxonomyCode: String?,
    val providerName: String?,
    val colloquial: String?,
    val boardSpecialty: String?,
    val boardSubSpeciality: String?,
    val nonMdSpecialty: String?,
    val nonMdSubSpecialty: String?,
    val taxonomy1: String?,
    val taxonomy2: String?,
    val taxonomy3: String?,
    val display: String?,
    val providerType: String?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Speciality> = Creator()
    }

    class Creator : Parcelable.Creator<Speciality> {
        override fun createFromParcel(parcel: Parcel): Speciality {
            // Arguments are positional and unlabeled, so adding or moving a field means changing
            // this list and writeToParcel in the same slot.
            return Speciality(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Speciality?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(uuid)
            writeString(taxonomyCode)
            writeString(providerName)
            writeString(colloquial)
            writeString(boardSpecialty)
            writeString(boardSubSpeciality)
            writeString(nonMdSpecialty)
            writeString(nonMdSubSpecialty)
            writeString(taxonomy1)
            writeString(taxonomy2)
            writeString(taxonomy3)
            writeString(display)
            writeString(providerType)
            }
    }
}
