/*
 * Carries a pharmacy's name, phone number and address as non-null strings through a Parcel,
 * written and read in that same order.
 */
package com.zenrador.fismobile.repository.model.pharmacy

import android.os.Parcel
import android.os.Parcelable

data class PharmacyContact(
    val name: String,
    val phoneNumber: String,
    val address: String
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(phoneNumber)
        parcel.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR supplies the static field Parcelable requires; writeToParcel
     * never writes null here, so !! fails only on a parcel laid out differently.
     */
    companion object CREATOR : Parcelable.Creator<PharmacyContact> {
        override fun createFromParcel(parcel: Parcel): PharmacyContact {
            return PharmacyContact(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PharmacyContact?> {
            return arrayOfNulls(size)
        }
    }
}
