/*
 * Moves three nullable contact strings across a Parcel: writeToParcel writes them, and the CREATOR
 * companion reads them back in the same order.
 */
package com.zenrador.fismobile.repository.model.contactus

import android.os.Parcel
import android.os.Parcelable

data class EmployeeContact(
    val contactNotes: String?,
    val contactPhone: String?,
    val contactURL: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<EmployeeContact> {
        /**
         * All three fields are strings, so reading them in a different order than writeToParcel
         * would swap the values without any error.
         */
        override fun createFromParcel(source: Parcel) = EmployeeContact(
            source.readString(), source.readString(),
            source.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<EmployeeContact>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(contactNotes)
        out.writeString(contactPhone)
        out.writeString(contactURL)
    }
}
