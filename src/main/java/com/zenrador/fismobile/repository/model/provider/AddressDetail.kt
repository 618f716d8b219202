/*
 * Carries a postal address as four strings and makes it Parcelable; writeToParcel writes the
 * fields in a fixed order and the nested Creator reads them back in that same order.
 */
package com.zenrador.fismobile.repository.model.provider

import android.os.Parcel
import android.os.Parcelable

data class AddressDetail(val city: String, val state: String, val street: String, val zip: String) :
    Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(city)
        out.writeString(state)
        out.writeString(street)
        out.writeString(zip)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AddressDetail> {
        override fun createFromParcel(parcel: Parcel): AddressDetail {
            // Arguments are evaluated left to right, so the reads match city, state, street and
            // zip as written; !! throws if a slot reads as null.
            return AddressDetail(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AddressDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressDetail> = Creator()
    }

}
