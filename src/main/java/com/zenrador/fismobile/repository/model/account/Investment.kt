/*
 * Describes one holding by name, description and market value. It writes that holding to a Parcel,
 * and rebuilds it from one, in name, description, value order.
 */
package com.zenrador.fismobile.repository.model.account

import android.os.Parcel
import android.os.Parcelable

data class Investment(
    val name: String,
    val description: String,
    val marketValue: Double
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Investment> {
            override fun createFromParcel(parcel: Parcel): Investment {
                // The !! operators assert that both strings are non-null. If the Parcel holds a
                // null string here, createFromParcel throws a NullPointerException.
                return Investment(parcel.readString()!!, parcel.readString()!!, parcel.readDouble())
            }

            override fun newArray(size: Int): Array<Investment?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(description)
        out.writeDouble(marketValue)
    }

    override fun describeContents(): Int {
        return 0
    }
}
