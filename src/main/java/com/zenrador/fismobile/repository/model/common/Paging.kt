/*
 * Carries paging and sorting details through an Android Parcel by hand: writeToParcel and the
 * private Parcel constructor handle the same fields in the same order, and CREATOR exposes that
 * constructor to the platform.
 */
package com.zenrador.fismobile.repository.model.common

import android.os.Parcel
import android.os.Parcelable

data class Paging(
    val totalPages: Int? = 0,
    val pageNumber: Int? = 0,
    val pageSize: Int? = 0,
    val sortOrder: String,
    val sortField: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable count goes out as a presence flag and then its value, so totalPages 5
        // writes 1 then 5, and null writes only 0.
        if (null == totalPages) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalPages)
        }
        if (null == pageNumber) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pageNumber)
        }
        if (null == pageSize) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pageSize)
        }
        out.writeString(sortOrder)
        out.writeString(sortField)
    }

    class Creator : Parcelable.Creator<Paging> {

        override fun createFromParcel(parcel: Parcel) = Paging(parcel)

        override fun newArray(size: Int) = arrayOfNulls<Paging?>(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    /**
     * Reads each flag first and reads a value only when the flag is nonzero; the !! makes a null
     * sort string throw here.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0)
            null
        else
            parcel.readInt(),
        if (parcel.readInt() == 0)
            null
        else
            parcel.readInt(),
        if (parcel.readInt() == 0)
            null
        else
            parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )
}
