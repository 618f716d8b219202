/*
 * Pairs an education type and year with optional EducationDetails and makes the whole Parcelable;
 * the details are written inline behind a presence flag and read back through
 * EducationDetails.CREATOR at the same position.
 */
package com.zenrador.fismobile.repository.model.provider

import android.os.Parcel
import android.os.Parcelable

data class Education(val type: String, val education: EducationDetails?, val year: Int) :
    Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        // A leading 0/1 flag marks whether the optional details follow
        if (education == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            education.writeToParcel(out, flags)
        }
        out.writeInt(year)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Education> {
        override fun createFromParcel(parcel: Parcel): Education {
            // With no details the parcel holds type, 0, year, so a 0 flag goes straight on to
            // year; a 1 lets the nested reader consume uuid and name first.
            return Education(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else EducationDetails.CREATOR.createFromParcel(parcel),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Education?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Education> = Creator()
    }

}
