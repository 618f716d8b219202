/*
 * Holds a registering user's contact, identity and employer fields, all nullable, and moves them
 * through an Android parcel. writeToParcel writes the sixteen strings in declaration order, then a
 * presence flag and the status. createFromParcel reads them back by position, so reordering either
 * list, or adding a field to only one, shifts every later value into the wrong property.
 */
package com.zenrador.fismobile.repository.model.signup

import android.os.Parcel
import android.os.Parcelable

data class RegUserInfo(
    val address: String?,
    val city: String?,
    val country: String?,
    val DOB: String?,
    val email: String?,
    val employeeId: String?,
    val employerId: String?,
    val firstName: String?,
    val lastName: String?,
    val middleName: String?,
    val mobileNum: String?,
    val phone: String?,
    val SSN: String?,
    val tpaId: String?,
    val state: String?,
    val zipCode: String?,
    val status: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeString(DOB)
        parcel.writeString(email)
        parcel.writeString(employeeId)
        parcel.writeString(employerId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(middleName)
        parcel.writeString(mobileNum)
        parcel.writeString(phone)
        parcel.writeString(SSN)
        parcel.writeString(tpaId)
        parcel.writeString(state)
        parcel.writeString(zipCode)

        // An Int? cannot be passed straight to writeInt, so a 1 followed by the value marks a
        // present status, and a lone 0 marks null.
        if (status!=null) {
            parcel.writeInt(1)
            parcel.writeInt(status)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegUserInfo> {
        override fun createFromParcel(parcel: Parcel): RegUserInfo {
            // Arguments follow the write order exactly, and readString() returns null for a string
            // written as null, so no !! is used here.
            return RegUserInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()!=0) {parcel.readInt()} else {null}
            )
        }

        override fun newArray(size: Int): Array<RegUserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
