/*
 * Holds paging state as three optional counts plus two sort strings, and parcels it so that the
 * nullable counts survive the round trip. Each count is written as a 0/1 marker, followed by the
 * value only when present, and createFromParcel checks the marker before reading. Field order must
 * match exactly between writing and reading.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiPaging(
    val TotalPages: Int? = 0,
    val PageNumber: Int? = 0,
    val PageSize: Int? = 0,
    val SortOrder: String,
    val SortField: String) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable ints are written as a presence flag followed by the value
        if (TotalPages == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(TotalPages)
        }
        if (PageNumber == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(PageNumber)
        }
        if (PageSize == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(PageSize)
        }
        // The sort strings are non-nullable properties, so they get no marker and are written
        // after the three int slots.
        out.writeString(SortOrder)
        out.writeString(SortField)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApiPaging> {
        override fun createFromParcel(parcel: Parcel): ApiPaging {
            // For each count, the first readInt is the marker. A null PageNumber occupies one slot
            // (0) and reads back as null, while a PageNumber of 25 occupies two slots (1, 25).
            return ApiPaging(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ApiPaging?> {
            return arrayOfNulls(size)
        }
    }
}
