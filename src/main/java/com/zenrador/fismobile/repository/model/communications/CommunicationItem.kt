/*
 * Holds one communication list entry so that Android can pass it through a Parcel. The Parcel
 * stores no field names, so writeToParcel and Creator.createFromParcel must handle the same fields
 * in the same order. A field added or moved in one of them must be changed in the other as well.
 */
package com.zenrador.fismobile.repository.model.communications

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class CommunicationItem(
    val communicationRequestKey: Long,
    /**
     * @see CommunicationRuleChannel
     */
    val communicationRuleChannel: Int?,
    val communicationRuleKey: Int,
    val communicationRuleName: String,
    val communicationRuleType: CommunicationRuleType,
    val communicationVersion: Int,
    val insertDte: Date?,
    val readDte: Date?,
    val subject: String?,
    val updateDte: Date?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(communicationRequestKey)
        // Encodes the nullable channel as a flag followed by a value. The let block writes 1
        // before the outer writeInt writes the channel, so a channel of 2 becomes 1, 2 and null
        // becomes a single 0.
        out.writeInt(communicationRuleChannel?.let {
            out.writeInt(1)
            it
        } ?: 0)
        out.writeInt(communicationRuleKey)
        out.writeString(communicationRuleName)
        // The enum is stored by its name, so valueOf in createFromParcel throws
        // IllegalArgumentException if that constant is renamed between the write and the read.
        out.writeString(communicationRuleType.name)
        out.writeInt(communicationVersion)
        out.writeSerializable(insertDte)
        out.writeSerializable(readDte)
        out.writeString(subject)
        out.writeSerializable(updateDte)
    }

    class Creator : Parcelable.Creator<CommunicationItem> {
        override fun createFromParcel(parcel: Parcel) = CommunicationItem(
            communicationRequestKey = parcel.readLong(),
            communicationRuleChannel = if (parcel.readInt() != 0) parcel.readInt() else null,
            communicationRuleKey = parcel.readInt(),
            communicationRuleName = parcel.readString()!!,
            communicationRuleType = CommunicationRuleType.valueOf(parcel.readString()!!),
            communicationVersion = parcel.readInt(),
            insertDte = parcel.readSerializable() as Date?,
            readDte = parcel.readSerializable() as Date?,
            subject = parcel.readString(),
            updateDte = parcel.readSerializable() as Date?
        )

        override fun newArray(size: Int): Array<CommunicationItem?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunicationItem> = Creator()
    }
}
