/*
 * Holds the details of one HSA bill payment and makes them Parcelable so they can pass between
 * Android components. A Parcel is read back in sequence with no field names, so writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order. Each nullable Int is
 * written as a 1/0 presence flag, followed by the value only when it is present. Dates go through
 * Serializable, and recurrenceFrequency is stored by its enum name.
 */
package com.zenrador.fismobile.repository.model.transaction

import android.os.Parcel
import android.os.Parcelable
import com.zenrador.fismobile.repository.model.payment.FrequencyType
import java.util.Date

data class HsaBillPayInfo(
    val accountDescription: String?,
    val errorCode: Int?,
    val errorDescription: String?,
    val hsaBillPayStatus: String?,
    val memo: String?,
    val nextPaymentDate: Date?,
    val payeeAddress: String?,
    val payeeName: String?,
    val paymentDate: Date?,
    val paymentType: Int?,
    val payProvider: String?,
    val recurrenceFrequency: FrequencyType,
    val taskSchEndDate: Date?,
    val taskSchKey: Int?,
    val taskSchStartDate: Date?,
    val totalRecurrence: Int?,
    val hsaBillPayTransactionType: String?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accountDescription)
        // The reader checks this flag before it reads a second int. For example, errorCode = 42
        // writes 1 and then 42, while null writes only 0.
        if (errorCode != null) {
            out.writeInt(1)
            out.writeInt(errorCode)
        } else {
            out.writeInt(0)
        }
        out.writeString(errorDescription)
        out.writeString(hsaBillPayStatus)
        out.writeString(memo)
        out.writeSerializable(nextPaymentDate)
        out.writeString(payeeAddress)
        out.writeString(payeeName)
        out.writeSerializable(paymentDate)
        if (paymentType != null) {
            out.writeInt(1)
            out.writeInt(paymentType)
        } else {
            out.writeInt(0)
        }
        out.writeString(payProvider)
        // The name is restored with FrequencyType.valueOf, which throws if the name matches no
        // constant.
        out.writeString(recurrenceFrequency.name)
        out.writeSerializable(taskSchEndDate)
        if (taskSchKey != null) {
            out.writeInt(1)
            out.writeInt(taskSchKey)
        } else {
            out.writeInt(0)
        }
        out.writeSerializable(taskSchStartDate)
        if (totalRecurrence != null) {
            out.writeInt(1)
            out.writeInt(totalRecurrence)
        } else {
            out.writeInt(0)
        }
        out.writeString(hsaBillPayTransactionType)
    }

    /**
     * This returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HsaBillPayInfo> {
        override fun createFromParcel(parcel: Parcel): HsaBillPayInfo {
            // Kotlin evaluates named arguments in the order they are written, and this order
            // matches writeToParcel. Reordering them, or adding a field on only one side,
            // misaligns every later read.
            return HsaBillPayInfo(
                accountDescription = parcel.readString(),
                errorCode = if (parcel.readInt() != 0) parcel.readInt() else null,
                errorDescription = parcel.readString(),
                hsaBillPayStatus = parcel.readString(),
                memo = parcel.readString(),
                nextPaymentDate = parcel.readSerializable() as Date?,
                payeeAddress = parcel.readString(),
                payeeName = parcel.readString(),
                paymentDate = parcel.readSerializable() as Date?,
                paymentType = if (parcel.readInt() != 0) parcel.readInt() else null,
                payProvider = parcel.readString(),
                recurrenceFrequency = FrequencyType.valueOf(parcel.readString()!!),
                taskSchEndDate = parcel.readSerializable() as Date?,
                taskSchKey = if (parcel.readInt() != 0) parcel.readInt() else null,
                taskSchStartDate = parcel.readSerializable() as Date?,
                totalRecurrence = if (parcel.readInt() != 0) parcel.readInt() else null,
                hsaBillPayTransactionType = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HsaBillPayInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HsaBillPayInfo> = Creator()
    }
}
