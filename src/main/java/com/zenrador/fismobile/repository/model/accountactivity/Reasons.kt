/*
 * Parcels three optional reason texts as nullable strings, written and read in the order denial,
 * excluded, pended.
 */
package com.zenrador.fismobile.repository.model.accountactivity

import android.os.Parcel
import android.os.Parcelable

data class Reasons(val denial: String?, val excluded: String?, val pended: String?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Reasons> {
        override fun createFromParcel(parcel: Parcel): Reasons {
            return Reasons(
                    denial = parcel.readString(),
                    excluded = parcel.readString(),
                    pended = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Reasons?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null and readString returns it as null, so a missing reason survives the
     * round trip.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(denial)
        out.writeString(excluded)
        out.writeString(pended)
    }
}
