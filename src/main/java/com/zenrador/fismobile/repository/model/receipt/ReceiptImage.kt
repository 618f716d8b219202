/*
 * Holds one receipt image as base64 text, together with its file name, a numeric format code and
 * its content length. It implements Parcelable so it can pass between Android components.
 */
package com.zenrador.fismobile.repository.model.receipt

import android.os.Parcel
import android.os.Parcelable

data class ReceiptImage(
    val fileFormat: Int,
    val fileName: String,
    val base64: String,
    val contentLength: Long
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReceiptImage> =
            object : Parcelable.Creator<ReceiptImage> {
                // Reads the fields in exactly the order writeToParcel writes them: int, string,
                // string, long. Changing one side without the other garbles every later field. The
                // !! throws if either string comes back null.
                override fun createFromParcel(parcel: Parcel) =
                    ReceiptImage(
                        fileFormat = parcel.readInt(),
                        fileName = parcel.readString()!!,
                        base64 = parcel.readString()!!,
                        contentLength = parcel.readLong()
                    )

                override fun newArray(size: Int): Array<ReceiptImage?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(fileFormat)
        out.writeString(fileName)
        out.writeString(base64)
        out.writeLong(contentLength)
    }
}
