/*
 * Carries an API error message and numeric code, mapped by Moshi from the Message and ErrorCode
 * keys, and can be passed through a Parcel.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ApiSmaErrorResponse(
    @Json(name = "Message") val message: String?,
    @Json(name = "ErrorCode") val errorCode: Int = -1
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes message and then errorCode; a null message reads back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(message)
        out.writeInt(errorCode)
    }

    companion object CREATOR : Parcelable.Creator<ApiSmaErrorResponse> {
        override fun createFromParcel(parcel: Parcel): ApiSmaErrorResponse {
            // Reads the fields in the same order writeToParcel wrote them, so the string comes
            // first and the int second.
            return ApiSmaErrorResponse(
                message = parcel.readString(),
                errorCode = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ApiSmaErrorResponse?> {
            return arrayOfNulls(size)
        }
    }
}
