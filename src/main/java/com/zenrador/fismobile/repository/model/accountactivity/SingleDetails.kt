/*
 * Holds a titled section of integer-keyed detail rows and makes it parcelable. The parcel layout
 * is the title, then the row count, then each key followed by its value. createFromParcel rebuilds
 * the map by reading that layout back in the same order.
 */
package com.zenrador.fismobile.repository.model.accountactivity

import android.os.Parcel
import android.os.Parcelable

import java.util.LinkedHashMap

data class SingleDetails(override val title: Int, val rows: Map<Int, String>): DetailsSection, Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.title)
        out.writeInt(rows.size)
        for (row in rows) {
            out.writeInt(row.key)
            out.writeString(row.value)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<SingleDetails> =
            object: Parcelable.Creator<SingleDetails> {
                override fun createFromParcel(parcelIn: Parcel): SingleDetails {
                    val title = parcelIn.readInt()
                    val size = parcelIn.readInt()
                    // A LinkedHashMap keeps rows in the order they were written, so iteration
                    // order survives the round trip. A count of 0 yields an empty map.
                    val rows = LinkedHashMap<Int, String>(size)
                    for (i in 0 until size) {
                        // Values come from a Map<Int, String>, so no null was written and the !!
                        // holds.
                        rows.put(parcelIn.readInt(), parcelIn.readString()!!)
                    }
                    return SingleDetails(title, rows)
                }

                override fun newArray(size: Int): Array<SingleDetails?> = arrayOfNulls(size)
            }
    }
}
