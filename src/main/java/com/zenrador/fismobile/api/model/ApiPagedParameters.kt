/*
 * Carries list-query paging parameters (total count, page, page size, sort key) across Android
 * Parcel boundaries. writeToParcel writes the fields in a fixed order, and CREATOR reads them back
 * in that same order.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiPagedParameters(
    val total_count: Long,
    val page: Int,
    val page_size: Int,
    val sort_by: String) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(total_count)
        out.writeInt(page)
        out.writeInt(page_size)
        out.writeString(sort_by)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApiPagedParameters> {
        override fun createFromParcel(parcel: Parcel): ApiPagedParameters {
            // Constructor arguments are read in the sequence writeToParcel wrote them. Because
            // page and page_size are both ints, swapping either side would silently exchange their
            // values.
            return ApiPagedParameters(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ApiPagedParameters?> {
            return arrayOfNulls(size)
        }
    }
}
