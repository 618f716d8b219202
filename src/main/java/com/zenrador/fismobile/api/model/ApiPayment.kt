/*
 * Holds one payment record, including its scheduling and recurrence settings, and flattens it into
 * an Android Parcel and back. writeToParcel writes every property in a fixed order. The private
 * constructor reads them back by position in that same order, and CREATOR hands incoming parcels
 * to that constructor. A property added or moved must change in both places at the same position,
 * or every later read picks up the wrong bytes.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * As a data class, equals, hashCode and copy cover every constructor property. TotalRecurrence is
 * the only property without a default, so every caller must supply it.
 */
data class ApiPayment(
    var RecurrenceFrequency: Int? = null,
    var PaymentDate: Date? = null,
    var StartDte: Date? = null,
    var EndDte: Date? = null,
    val TotalRecurrence: Int,
    var AcctTypeCde: String? = null,
    var CardHolderDisplay: Boolean = false,
    var ClaimDesc: String? = null,
    var ClaimStatus: Long = 0,
    var Claimant: String? = null,
    var DataPartnerId: String? = null,
    var EmpeKey: Long = 0,
    var EmployerId: String? = null,
    var FlexAcctKey: Long = 0,
    var LastRunStatusCde: Long = 0,
    var Notes: String? = null,
    var PatientIdNum: String? = null,
    var PayProviderKey: Long = 0,
    var ProviderDesc: String? = null,
    var ProviderId: String? = null,
    var ReimbModeCde: Int? = null,
    var ServiceEndDte: Date? = null,
    var ServiceStartDte: Date? = null,
    var TaskSchName: String? = null,
    var TaskSchTypeCde: Long = 0,
    var TxnOriginCde: Long = 0,
    var TpaId: String? = null,
    var TxnAmt: Double = 0.0,
    var TxnCde: Long = 0,
    var DayOfWeek: Int? = null,
    var RecurrenceEndDte:Date? = null,
    var RecurrenceStartDte: Date? = null,
    var RecurrenceNextRunDte: Date? = null,
    var NoOfPayments: Int? = null,
    var DayOfMonth: Int? = null,
    var TaskScheduleOptions: Int? = null,
    var PendingRecurrence: Int? = null,
    var Standard: Boolean? = null,
) : Parcelable {


    // Nullable values are stored as a presence flag (0 or 1) followed by the value
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }



    /**
     * Each write here pairs with the argument at the same position in the private constructor. The
     * constructor reads blindly, so the order is the whole format.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null value writes a single 0, and 7 writes 1 then 7. The reader takes the first int
        // and reads a second one only when it is non-zero, so a null costs one slot and a value
        // costs two.
        RecurrenceFrequency.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        // Dates go through Serializable, which also encodes null, so these need no presence flag;
        // Date is Serializable, which the cast on read relies on.
        parcel.writeSerializable(PaymentDate)
        parcel.writeSerializable(StartDte)
        parcel.writeSerializable(EndDte)
        // This is a non-null Int written directly, so unlike the nullable Int properties it has no
        // presence flag.
        parcel.writeInt(TotalRecurrence)
        // writeString accepts null and readString returns it, so String properties need no flag of
        // their own.
        parcel.writeString(AcctTypeCde)
        // The Boolean goes out as 1 or 0, and the reader turns it back with readInt() != 0.
        parcel.writeInt(if (CardHolderDisplay) 1 else 0)
        parcel.writeString(ClaimDesc)
        parcel.writeLong(ClaimStatus)
        parcel.writeString(Claimant)
        parcel.writeString(DataPartnerId)
        parcel.writeLong(EmpeKey)
        parcel.writeString(EmployerId)
        parcel.writeLong(FlexAcctKey)
        parcel.writeLong(LastRunStatusCde)
        parcel.writeString(Notes)
        parcel.writeString(PatientIdNum)
        parcel.writeLong(PayProviderKey)
        parcel.writeString(ProviderDesc)
        parcel.writeString(ProviderId)
        ReimbModeCde.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        parcel.writeSerializable(ServiceEndDte)
        parcel.writeSerializable(ServiceStartDte)
        parcel.writeString(TaskSchName)
        parcel.writeLong(TaskSchTypeCde)
        parcel.writeLong(TxnOriginCde)
        parcel.writeString(TpaId)
        // The amount is written as a raw double, and the constructor reads it with readDouble at
        // the matching position.
        parcel.writeDouble(TxnAmt)
        parcel.writeLong(TxnCde)
        DayOfWeek.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        parcel.writeSerializable(RecurrenceEndDte)
        parcel.writeSerializable(RecurrenceStartDte)
        parcel.writeSerializable(RecurrenceNextRunDte)
        NoOfPayments.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        DayOfMonth.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        TaskScheduleOptions.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        PendingRecurrence.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        // Standard has three states. Null writes 0. True writes 1, 1 and false writes 1, 0, which
        // the reader decodes as a flag and then readInt() != 0.
        Standard.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } }

    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes a static CREATOR field on the class, which Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<ApiPayment> {
        override fun createFromParcel(parcel: Parcel): ApiPayment {
            return ApiPayment(parcel)
        }

        /**
         * The returned array holds only nulls; its slots are filled afterwards by whoever
         * requested it.
         */
        override fun newArray(size: Int): Array<ApiPayment?> {
            return arrayOfNulls(size)
        }
    }
}
