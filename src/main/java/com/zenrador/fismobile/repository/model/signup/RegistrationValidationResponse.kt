/*
 * Holds the result of checking a registration code, as a status plus an optional error code and
 * description. It implements Parcelable by hand, storing the status enum by its constant name.
 */
package com.zenrador.fismobile.repository.model.signup

import android.os.Parcel
import android.os.Parcelable

data class RegistrationValidationResponse(
    val status: ValidationCodeStatus,
    val errorCode: String?,
    val errorDescription: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writing the name lets CREATOR rebuild the status with valueOf, so renaming a
        // ValidationCodeStatus constant stops parcels written under the old name from being read.
        out.writeString(status.name)
        out.writeString(errorCode)
        out.writeString(errorDescription)
    }

    companion object CREATOR : Parcelable.Creator<RegistrationValidationResponse> {
        /**
         * valueOf throws on an unknown name, and !! throws if the status string is null.
         */
        override fun createFromParcel(parcel: Parcel) = RegistrationValidationResponse(
            ValidationCodeStatus.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<RegistrationValidationResponse?> = arrayOfNulls(size)
    }
}
