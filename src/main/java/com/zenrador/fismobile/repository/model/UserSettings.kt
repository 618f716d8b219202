/*
 * Holds two strings and a biometric flag and carries them through a Parcel. writeToParcel and
 * createFromParcel must keep the same field order: aesKey, then credentials, then the flag as an
 * int.
 */
package com.zenrador.fismobile.repository.model

import android.os.Parcel
import android.os.Parcelable

data class UserSettings(
    val aesKey:String,
    val credentials:String,
    val useBiometric: Boolean
): Parcelable {
    companion object CREATOR : Parcelable.Creator<UserSettings> {
        override fun createFromParcel(parcel: Parcel): UserSettings {
            return UserSettings(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<UserSettings?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aesKey)
        parcel.writeString(credentials)
        // The flag is stored as 1 or 0, and reading treats any nonzero int as true, so a stored 1
        // reads back as true.
        parcel.writeInt((if (useBiometric) 1 else 0))
    }
}
