/*
 * Wraps a count and a list of Speciality records and parcels them. writeToParcel puts a 0/1 flag
 * before each nullable value, and createFromParcel reads that flag before deciding whether to read
 * the value. This keeps null apart from a zero count or an empty list. Each list element is
 * written by Speciality.writeToParcel and read back through Speciality.CREATOR, inline in the same
 * parcel.
 */
package com.zenrador.fismobile.repository.model.careService

import android.os.Parcel
import android.os.Parcelable

data class SpecialityResponse(
    val count: Int?,
    val results: List<Speciality>?
):Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpecialityResponse> = Creator()
    }

    class Creator : Parcelable.Creator<SpecialityResponse> {
        override fun createFromParcel(parcel: Parcel): SpecialityResponse {
            // Each nullable value is preceded by a 0/1 presence flag
            val count = if (parcel.readInt() == 0) null else parcel.readInt()
            var list: ArrayList<Speciality>? = null
            // The list arrives as flag, size, then elements; for example, two results read as 1,
            // 2, then 26 strings.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(Speciality.CREATOR.createFromParcel(parcel))
                }
            }
            return SpecialityResponse(count, list)
        }

        override fun newArray(size: Int): Array<SpecialityResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (count == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(count)
            }
            if (results == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(results.size)
                for (speciality in results) {
                    // There is no per-item length marker, so reading relies on each Speciality
                    // consuming exactly its thirteen strings.
                    speciality.writeToParcel(this, flags)
                }
            }
        }
    }
}
