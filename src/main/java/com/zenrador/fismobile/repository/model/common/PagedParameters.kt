/*
 * Paging state as a Parcelable: the total count is written as a long, and the page, size and sort
 * key follow, read back in the same order by CREATOR.
 */
package com.zenrador.fismobile.repository.model.common

import android.os.Parcel
import android.os.Parcelable

data class PagedParameters(
    val totalCount: Long,
    val page: Int,
    val pageSize: Int,
    val sortBy: String
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out){
            writeLong(totalCount)
            writeInt(page)
            writeInt(pageSize)
            writeString(sortBy)
        }
    }

    companion object CREATOR : Parcelable.Creator<PagedParameters> {
        override fun createFromParcel(parcel: Parcel) = PagedParameters(
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!
        )
        override fun newArray(size: Int) = arrayOfNulls<PagedParameters>(size)
    }
}
