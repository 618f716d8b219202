/*
 * Describes one receipt by its date, an optional content Uri and an optional file key, and
 * implements Parcelable. The uri and fileKey fields are mutable, so they can be set after the item
 * is constructed.
 */
package com.zenrador.fismobile.repository.model.receipt

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class ReceiptItem(
    val date: Date,
    var uri: Uri? = null,
    var fileKey: Long? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReceiptItem> =
            object : Parcelable.Creator<ReceiptItem> {
                // The read order must mirror writeToParcel. First the Date as a Serializable, then
                // the Uri as a Parcelable, then an int flag. The long follows only when the flag
                // is nonzero.
                override fun createFromParcel(parcel: Parcel) =
                    ReceiptItem(
                        date = parcel.readSerializable() as Date,
                        uri = parcel.readParcelable(ReceiptItem::class.java.classLoader),
                        fileKey = if (parcel.readInt() == 0) null else parcel.readLong()
                    )

                override fun newArray(size: Int): Array<ReceiptItem?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(date)
        out.writeParcelable(uri, flags)
        // Parcel has no nullable long, so a presence flag comes first. A null key writes only 0,
        // while a key of 42 writes 1 and then 42.
        if (fileKey == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(fileKey as Long)
        }
    }
}
