/*
 * Error payload whose Moshi @Json annotations map the capitalized JSON keys Description, Code and
 * Id onto lowercase properties, with code and id defaulting to -1. It is Parcelable so it can
 * travel in a Bundle or Intent.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ApiErrorResponse(@Json(name = "Description") val description: String?, @Json(name = "Code") val code: Int = -1, @Json(name = "Id") val id: Int = -1) : Parcelable {
    override fun describeContents(): Int {

        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(description)
        out.writeInt(code)
        out.writeInt(id)
    }


    companion object CREATOR : Parcelable.Creator<ApiErrorResponse> {
        override fun createFromParcel(parcel: Parcel?): ApiErrorResponse {
            // Reads must follow writeToParcel's order: the string, then code, then id.
            return ApiErrorResponse(parcel!!.readString(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<ApiErrorResponse?> {
            return arrayOfNulls(size)
        }
    }


}
