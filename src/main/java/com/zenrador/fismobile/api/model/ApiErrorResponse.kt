package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Code and Id default to -1 when not supplied.
 */
data class ApiErrorResponse(val Description: String?, val Code: Int = -1, val Id: Int = -1) : Parcelable {
    override fun describeContents(): Int {

        return 0
    }

    /**
     * Field order here must match the read order in createFromParcel: Description, Code, Id.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(Description)
        out.writeInt(Code)
        out.writeInt(Id)
    }


    companion object CREATOR : Parcelable.Creator<ApiErrorResponse> {
        override fun createFromParcel(parcel: Parcel?): ApiErrorResponse {
            // Kotlin evaluates arguments left to right, so the two readInt calls fill Code then Id
            // in the order they were written.
            return ApiErrorResponse(parcel!!.readString(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<ApiErrorResponse?> {
            return arrayOfNulls(size)
        }
    }


}
