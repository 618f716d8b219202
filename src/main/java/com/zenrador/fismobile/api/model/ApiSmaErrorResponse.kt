package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

/**
 * ErrorCode falls back to -1 when it is not supplied, so a restored or defaulted response never
 * carries a null code.
 */
data class ApiSmaErrorResponse(
    val Message: String?,
    val ErrorCode: Int = -1
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * ErrorCode is written after Message and read back in the same order; changing one side alone
     * garbles the restored value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(Message)
        out.writeInt(ErrorCode)
    }

    companion object CREATOR : Parcelable.Creator<ApiSmaErrorResponse> {
        override fun createFromParcel(parcel: Parcel): ApiSmaErrorResponse {
            return ApiSmaErrorResponse(
                Message = parcel.readString(),
                ErrorCode = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ApiSmaErrorResponse?> {
            return arrayOfNulls(size)
        }
    }
}
