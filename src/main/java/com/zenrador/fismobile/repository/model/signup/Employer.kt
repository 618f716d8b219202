/*
 * Carries an employer's id and name through Android parcels, with id always before name, because
 * EmployersModel writes and reads each employer inline through these same methods.
 */
package com.zenrador.fismobile.repository.model.signup

import android.os.Parcel
import android.os.Parcelable

data class Employer(
    val id: String,
    val name: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Employer> {
        /**
         * Reads exactly two strings, so a list reader can call it repeatedly on one parcel to pull
         * out consecutive employers.
         */
        override fun createFromParcel(parcel: Parcel): Employer {
            return Employer(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Employer?> {
            return arrayOfNulls(size)
        }
    }
}
