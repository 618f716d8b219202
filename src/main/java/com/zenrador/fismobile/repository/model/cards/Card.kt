/*
 * Models a payment card and makes it parcelable. The four strings are written first, and the
 * status is appended by CardStatus's own write.
 */
package com.zenrador.fismobile.repository.model.cards

import android.os.Parcel
import android.os.Parcelable

data class Card(val name: String, val proxyNumber: String, val last4Digits: String,
                val dependentId: String?, val status: CardStatus): Parcelable {

    /** The card's id on the card server: its proxy number. */
    val id: String get() = proxyNumber

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
        out.writeString(this.proxyNumber)
        out.writeString(this.last4Digits)
        out.writeString(this.dependentId)
        // The status writes its own data after the strings. createFromParcel hands the parcel to
        // CardStatus.CREATOR at the same point, so CardStatus's write and read must consume
        // exactly what the other produces.
        status.writeToParcel(out, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<Card> = object: Parcelable.Creator<Card> {
            override fun createFromParcel(parcelIn: Parcel) = Card(parcelIn.readString()!!,
                parcelIn.readString()!!, parcelIn.readString()!!, parcelIn.readString(),
                CardStatus.CREATOR.createFromParcel(parcelIn))

            override fun newArray(size: Int): Array<Card?> = arrayOfNulls(size)
        }
    }
}
