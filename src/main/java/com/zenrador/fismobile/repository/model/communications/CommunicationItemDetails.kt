/*
 * Holds a communication's full content so that it can pass through a Parcel, using the same scheme
 * as the list item but with its own fields. Creator must read the fields in exactly the order
 * writeToParcel writes them, because the Parcel carries no field names.
 */
package com.zenrador.fismobile.repository.model.communications

import android.os.Parcel
import android.os.Parcelable

data class CommunicationItemDetails(
    val barcodeAlign: String?,
    val body: String?,
    /**
     * @see CommunicationRuleChannel
     */
    val communicationChannel: Int?,
    val communicationRuleKey: Int,
    val communicationRuleType: CommunicationRuleType,
    val communicationVersion: Int,
    val documentTrackingNum: Long,
    val participantId: Long,
    val senderAddress: String?,
    val subject: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(barcodeAlign)
        out.writeString(body)
        // This uses the same flag-then-value scheme as the list item: a present channel writes 1
        // and then its value, and null writes only 0. A channel of 0 still comes back as 0, not
        // null, because its flag is 1.
        out.writeInt(communicationChannel?.let {
            out.writeInt(1)
            it
        } ?: 0)
        out.writeInt(communicationRuleKey)
        out.writeString(communicationRuleType.name)
        out.writeInt(communicationVersion)
        out.writeLong(documentTrackingNum)
        out.writeLong(participantId)
        out.writeString(senderAddress)
        out.writeString(subject)
    }

    class Creator : Parcelable.Creator<CommunicationItemDetails> {
        /**
         * The !! on the rule type name relies on the parcel coming from writeToParcel, which
         * always writes the non-null enum name.
         */
        override fun createFromParcel(parcel: Parcel) = CommunicationItemDetails(
            barcodeAlign = parcel.readString(),
            body = parcel.readString(),
            communicationChannel = if (parcel.readInt() != 0) parcel.readInt() else null,
            communicationRuleKey = parcel.readInt(),
            communicationRuleType = CommunicationRuleType.valueOf(parcel.readString()!!),
            communicationVersion = parcel.readInt(),
            documentTrackingNum = parcel.readLong(),
            participantId = parcel.readLong(),
            senderAddress = parcel.readString(),
            subject = parcel.readString()
        )

        override fun newArray(size: Int): Array<CommunicationItemDetails?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunicationItemDetails> = Creator()
    }
}
