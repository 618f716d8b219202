/*
 * Wraps a password so it can pass through a Parcel, with the password as the only field written
 * and read back.
 */
package com.zenrador.fismobile.repository.model

import android.os.Parcel
import android.os.Parcelable

data class InternalCredentials(val password: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(password)
    }

    class Creator : Parcelable.Creator<InternalCredentials> {
        /**
         * Reads back the one string that writeToParcel wrote; a null string throws at the !!
         * operator.
         */
        override fun createFromParcel(parcel: Parcel): InternalCredentials = InternalCredentials(parcel.readString()!!)
        override fun newArray(size: Int): Array<InternalCredentials?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<InternalCredentials> = Creator()
    }
}
