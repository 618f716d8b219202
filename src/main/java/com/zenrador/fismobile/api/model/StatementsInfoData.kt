/*
 * Defines two Parcelable statement records that Android can pass between components. Each
 * writeToParcel writes its fields in a fixed order, and the matching createFromParcel in CREATOR
 * reads them back in that same order, so the two must change together. The date travels as a
 * Serializable, and ReAssociatedStatementsInfo puts a flag before each nullable integer.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

class StatementsInfoData {
    data class ReAssociatedStatementsInfo(
        val StatementDate: Date?,
        val StatementHistKey: Int?,
        val StatementOptions: Int?,
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<ReAssociatedStatementsInfo> {
            // Each nullable value is preceded by a presence flag (0 = null)
            override fun createFromParcel(parcel: Parcel): ReAssociatedStatementsInfo =
                ReAssociatedStatementsInfo(
                    parcel.readSerializable() as Date?,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                )

            override fun newArray(size: Int): Array<ReAssociatedStatementsInfo?> =
                Array(size) { null }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            out: Parcel,
            f: Int,
        ) {
            out.writeSerializable(StatementDate)
            // Writes 1 and then the value, or only 0 when null; for example, key 7 becomes 1, 7
            // and a null key becomes 0.
            StatementHistKey?.let { out.writeInt(1); out.writeInt(it) } ?: out.writeInt(0)
            // Written after the key, so on read the key's flag and value are consumed first.
            StatementOptions?.let { out.writeInt(1); out.writeInt(it) } ?: out.writeInt(0)
        }
    }

    data class StatementsInfo(
        val StatementDate: Date?,
        val StatementHistKey: Int,
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<StatementsInfo> {
            override fun createFromParcel(parcel: Parcel): StatementsInfo =
                StatementsInfo(
                    parcel.readSerializable() as Date?,
                    parcel.readInt(),
                )

            override fun newArray(size: Int): Array<StatementsInfo?> = Array(size) { null }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            out: Parcel,
            f: Int,
        ) {
            out.writeSerializable(StatementDate)
            // Non-null, so no presence flag is written; a single readInt restores it.
            out.writeInt(StatementHistKey)
        }
    }
}
