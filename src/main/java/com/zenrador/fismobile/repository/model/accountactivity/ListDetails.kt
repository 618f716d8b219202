/*
 * Parcels a titled section made of rows, where each row maps int keys to strings. It writes the
 * title, then the row count, then each row's entry count followed by its key/value pairs.
 * createFromParcel reads the same counts back to rebuild the rows in their original order.
 */
package com.zenrador.fismobile.repository.model.accountactivity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

data class ListDetails(override @StringRes val title: Int, val rows: List<Map<Int, String>>) : DetailsSection, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.title)
        // The reader has no other way to know where the rows end.
        out.writeInt(this.rows.size)
        rows.forEach {
            val size = it.size
            out.writeInt(size)
            it.forEach { (key, value) ->
                out.writeInt(key)
                out.writeString(value)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ListDetails> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ListDetails {
            val titleDetails = parcel.readInt()
            val climeSize = parcel.readInt()
            val openMap = mutableListOf<Map<Int, String>>()
            // When climeSize is 0 this range is empty, and rows comes back as an empty list.
            for (i in 1..climeSize) {
                val details = mutableMapOf<Int, String?>()
                val detailSize = parcel.readInt()
                var detailCount = 1
                while (detailCount <= detailSize) {
                    details[parcel.readInt()] = parcel.readString()
                    detailCount += 1
                }
                openMap += details as Map<Int, String>
            }

            return ListDetails(
                    title = titleDetails,
                    rows = openMap
            )
        }

        override fun newArray(size: Int): Array<ListDetails?> {
            return arrayOfNulls(size)
        }
    }
}
