/*
 * Holds a uuid and a name as a Parcelable pair that is written and read in that order; Education
 * embeds it directly inside its own parcel.
 */
package com.zenrador.fismobile.repository.model.provider

import android.os.Parcel
import android.os.Parcelable

data class EducationDetails(val uuid: String, val name: String) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uuid)
        out.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EducationDetails> {
        override fun createFromParcel(parcel: Parcel): EducationDetails {
            return EducationDetails(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EducationDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EducationDetails> = Creator()
    }

}
