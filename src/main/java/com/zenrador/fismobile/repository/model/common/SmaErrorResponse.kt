/*
 * Carries an error message and a numeric code through a Parcel, written and read by hand in
 * matching order.
 */
package com.zenrador.fismobile.repository.model.common

import android.os.Parcel
import android.os.Parcelable

data class SmaErrorResponse(
    val message: String?,
    val errorCode: Int = -1
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(message)
        out.writeInt(errorCode)
    }

    class Creator : Parcelable.Creator<SmaErrorResponse> {

        override fun createFromParcel(parcel: Parcel) = SmaErrorResponse(parcel)

        override fun newArray(size: Int) = arrayOfNulls<SmaErrorResponse?>(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    /**
     * Reads the message and then the code, the order writeToParcel used; a missing message stays
     * null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt()
    )
}
