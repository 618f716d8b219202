/*
 * Holds the two identifiers returned after a registration code is sent. It implements Parcelable
 * by hand: writeToParcel writes RSAId and then transactionId, and CREATOR reads them back in that
 * order.
 */
package com.zenrador.fismobile.repository.model.signup

import android.os.Parcel
import android.os.Parcelable

data class RegistrationSendCodeResponse(val RSAId: String?, val transactionId: String?) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(RSAId)
        out.writeString(transactionId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationSendCodeResponse> = object : Parcelable.Creator<RegistrationSendCodeResponse> {
            override fun createFromParcel(parcel: Parcel): RegistrationSendCodeResponse {
                // The reads must follow the order used in writeToParcel, or the two values land in
                // each other's fields.
                return RegistrationSendCodeResponse(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<RegistrationSendCodeResponse?> = arrayOfNulls(size)
        }
    }
}
