/*
 * SearchEmployeeParams holds the criteria for an employee lookup and can be sent through an
 * Android Parcel. Only tpaId is required, and the other fields may be null. The constructor reads
 * the fields in the same order writeToParcel writes them.
 */
package com.zenrador.fismobile.repository.model.registration

import android.os.Parcel
import android.os.Parcelable

data class SearchEmployeeParams(
    val cardNumber: String?,
    val firstName: String?,
    val lastName: String?,
    val tpaId: String,
    val zipCode: String? = null,
    val employerID: String? = null,
    val employeeID: String? = null,
) : Parcelable {

    /**
     * tpaId is read with `!!`, so a null in its slot throws. Every other field accepts null.
     */
    constructor(parcel: Parcel) : this(
        cardNumber = parcel.readString(),
        firstName = parcel.readString(),
        lastName = parcel.readString(),
        tpaId = parcel.readString()!!,
        zipCode = parcel.readString(),
        employerID = parcel.readString(),
        employeeID = parcel.readString()
    )

    /**
     * This order must match the constructor. Because the fields are all strings, swapping two
     * writes, such as zipCode and employerID, would swap their values without any error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardNumber)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(tpaId)
        parcel.writeString(zipCode)
        parcel.writeString(employerID)
        parcel.writeString(employeeID)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion is named CREATOR, it is exposed as the static CREATOR field used to
     * rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SearchEmployeeParams> {
        override fun createFromParcel(parcel: Parcel): SearchEmployeeParams {
            return SearchEmployeeParams(parcel)
        }

        override fun newArray(size: Int): Array<SearchEmployeeParams?> {
            return arrayOfNulls(size)
        }
    }
}
