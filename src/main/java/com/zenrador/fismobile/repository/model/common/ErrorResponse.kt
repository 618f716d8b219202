/*
 * Parcelable error record with a nullable description; code and id default to -1 when not given,
 * and the same order of string, int, int is used for writing and reading.
 */
package com.zenrador.fismobile.repository.model.common

import android.os.Parcel
import android.os.Parcelable

data class ErrorResponse(
    val description: String?,
    val code: Int = -1,
    val id: Int = -1
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out){
            writeString(description)
            writeInt(code)
            writeInt(id)
        }
    }

    companion object CREATOR : Parcelable.Creator<ErrorResponse>{
        override fun createFromParcel(parcel: Parcel) = ErrorResponse(
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt()
        )
        override fun newArray(size: Int) = arrayOfNulls<ErrorResponse>(size)
    }
}
