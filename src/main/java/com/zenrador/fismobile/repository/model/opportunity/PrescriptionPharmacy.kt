/*
 * Holds a pharmacy's contact details and optional map coordinates, and carries them through an
 * Android Parcel. The seven strings are written first, then latitude and longitude. Each
 * coordinate is an int flag that is 0 for null and is otherwise followed by the double.
 */
package com.zenrador.fismobile.repository.model.opportunity

import android.os.Parcel
import android.os.Parcelable
import app.helpers.ParcelDoubleWriter

data class PrescriptionPharmacy(
    val name: String,
    val phone: String,
    val address1: String?,
    val address2: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val latitude: Double? = null,
    val longitude: Double? = null
) : Parcelable {

    /* Android parcelable code */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(phone)
        out.writeString(address1)
        out.writeString(address2)
        out.writeString(city)
        out.writeString(state)
        out.writeString(zip)

        // Latitude must come before longitude because the Creator reads the two flagged values by
        // position only, with nothing to tell them apart.
        if (latitude == null) out.writeInt(0)
        else ParcelDoubleWriter.write(out, 1, latitude)

        if (longitude == null) out.writeInt(0)
        else ParcelDoubleWriter.write(out, 1, longitude)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PrescriptionPharmacy> {
        /**
         * Name and phone are asserted non-null on read, so a parcel carrying null for either
         * throws instead of building an object.
         */
        override fun createFromParcel(parcel: Parcel) = PrescriptionPharmacy(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble()
        )

        override fun newArray(size: Int): Array<PrescriptionPharmacy?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrescriptionPharmacy> = PrescriptionPharmacy.Creator()
    }
}
