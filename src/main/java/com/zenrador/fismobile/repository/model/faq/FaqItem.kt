/*
 * Carries one FAQ entry, a description and a name, through an Android Parcel.
 */
package com.zenrador.fismobile.repository.model.faq

import android.os.Parcel
import android.os.Parcelable

data class FaqItem(
    val infoDesc: String,
    val infoName: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The description is written before the name, and createFromParcel reads both strings by
        // position, so the two sides must keep this order.
        parcel.writeString(infoDesc)
        parcel.writeString(infoName)
    }

    companion object CREATOR : Parcelable.Creator<FaqItem> {
        override fun createFromParcel(parcel: Parcel): FaqItem = FaqItem(
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<FaqItem?> {
            return arrayOfNulls(size)
        }
    }
}
