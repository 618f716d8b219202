/*
 * Describes an uploaded receipt document and round-trips it through an Android Parcel. The Parcel
 * constructor and writeToParcel must keep the same field order, because the stream carries no
 * field tags.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class ApiReceiptInfo (
    val DocDisplayName: String?,
    val DocId: String?,
    val FileKey: Long?,
    val OriginalFileName: String?,
    val TpaId: String?,
    val UploadDate: Date?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),

        if (parcel.readInt() == 0) null
        else parcel.readLong(),

        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date?
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(DocDisplayName)
        parcel.writeString(DocId)
        if (FileKey == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(FileKey)
        }

        parcel.writeString(OriginalFileName)
        parcel.writeString(TpaId)
        parcel.writeSerializable(UploadDate)
    }

    companion object CREATOR : Parcelable.Creator<ApiReceiptInfo> {
        override fun createFromParcel(parcel: Parcel): ApiReceiptInfo {
            return ApiReceiptInfo(parcel)
        }

        override fun newArray(size: Int): Array<ApiReceiptInfo?> {
            return arrayOfNulls(size)
        }
    }
}
