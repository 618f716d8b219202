/*
 * Makes a phone number and its registration status Parcelable, writing the number and then the
 * status's enum name, and reading them back in that order.
 */
package com.zenrador.fismobile.repository.model.notification

import android.os.Parcel
import android.os.Parcelable

/**
 * mobile phone
 * @property number number
 * @property status [MobilePhoneStatus]
 */
data class MobilePhone(val number: String, val status: MobilePhoneStatus) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) = with( out) {
        out.writeString(number)
        out.writeString(status.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MobilePhone> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // The status is restored by name through valueOf, so a name that matches no
            // MobilePhoneStatus constant throws.
            MobilePhone( readString(), MobilePhoneStatus.valueOf(readString()))
        }

        override fun newArray(size: Int): Array<MobilePhone?> =
            arrayOfNulls(size)
    }
}
