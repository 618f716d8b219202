/*
 * Describes an insurance plan by uuid, carrier fields, display name and plan name, all strings,
 * and makes it Parcelable. The six fields are written in declaration order and the nested Creator
 * reads them back in exactly that order, so both lists must change together.
 */
package com.zenrador.fismobile.repository.model.provider

import android.os.Parcel
import android.os.Parcelable

data class Insurance(
    val uuid: String,
    val carrierAssociation: String,
    val carrierBrand: String,
    val carrierName: String,
    val displayName: String,
    val planName: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uuid)
        out.writeString(carrierAssociation)
        out.writeString(carrierBrand)
        out.writeString(carrierName)
        out.writeString(displayName)
        out.writeString(planName)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Insurance> {
        override fun createFromParcel(parcel: Parcel): Insurance {
            return Insurance(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Insurance?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Insurance> = Creator()
    }

}
