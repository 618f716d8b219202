/*
 * Holds the dates, dependent id and reissue flags of one card and makes them parcelable. Fields
 * are written and read in one shared order.
 */
package com.zenrador.fismobile.repository.model.cards

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class CardDetails(val proxyNumber: String = "", val effectiveDate: Date?, val expirationDate: Date?,
                       val dependentId: String? = null, val dependent: Boolean = false, val canReissue: Boolean
                       = false): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.proxyNumber)
        // Nullable dates go through Java serialization, which round-trips null as null.
        out.writeSerializable(this.effectiveDate)
        out.writeSerializable(this.expirationDate)
        out.writeString(this.dependentId)
        // Each flag is stored as 1 for true and 0 for false; the reader treats any nonzero int as
        // true.
        out.writeInt(if (this.dependent) 1 else 0)
        out.writeInt(if (this.canReissue) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<CardDetails> = object: Parcelable.Creator<CardDetails> {
            // proxyNumber is written from a non-null String, so the !! on read holds. Its
            // empty-string default only applies to direct construction.
            override fun createFromParcel(parcelIn: Parcel) = CardDetails(parcelIn.readString()!!,
                parcelIn.readSerializable() as Date?, parcelIn.readSerializable() as Date?, parcelIn.readString(),
                parcelIn.readInt() != 0, parcelIn.readInt() != 0)

            override fun newArray(size: Int): Array<CardDetails?> = arrayOfNulls(size)
        }
    }
}
