/*
 * Describes one scheduled recurring payment and flattens it into a Parcel so it can cross Android
 * component boundaries. writeToParcel and CREATOR.createFromParcel are a pair that must handle the
 * same fields in the same order, because a Parcel carries no field names. Enums travel as constant
 * names and dates as serialized objects. Nullable numbers and the claim type are preceded by an
 * int presence flag, which the reader checks before deciding whether a value follows.
 */
package com.zenrador.fismobile.repository.model.payment

import android.os.Parcel
import android.os.Parcelable

import org.threeten.bp.LocalDateTime

import app.parallel.HasId

/**
 * viewBillPayItemStatus defaults to SCHEDULED when a constructor call omits it; createFromParcel
 * always passes the parceled value instead.
 */
class FutureRecurringPayment(
	val acctTypeCode: String?,
	val acctTypeDesc: String?,
	val claimant: String?,
	val claimKey: Int,
	val employerId: String,
	val endDate: LocalDateTime?,
	val frequencyType: FrequencyType,
	val nextRunDate: LocalDateTime?,
	val participantId: String,
	val payee: String?,
	val remainingNumRecurrences: Int?,
	val scc: String?,
	val startDate: LocalDateTime?,
	val taskScheduleKey: Int?,
	val totalNumRecurrences: Int?,
	val tpaId: String,
	val txnAmt: Double?,
	val type: RecurringClaimType?,
	val viewBillPayItemStatus: ViewBillPayItemStatus = ViewBillPayItemStatus.SCHEDULED
) : Parcelable, HasId<Int> {
	/**
	 * claimKey serves as the HasId identity, so two payments with the same claimKey report the
	 * same id.
	 */
	override fun getId(): Int = claimKey

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(acctTypeCode)
		parcel.writeString(acctTypeDesc)
		parcel.writeString(claimant)
		parcel.writeInt(claimKey)
		parcel.writeString(employerId)
		parcel.writeSerializable(endDate)
		// Written by name rather than by code; createFromParcel resolves it with valueOf, which
		// throws on a name no constant has.
		parcel.writeString(frequencyType.name)
		parcel.writeSerializable(nextRunDate)
		parcel.writeString(participantId)
		parcel.writeString(payee)

		// each nullable value is preceded by a presence flag
		if (remainingNumRecurrences == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			parcel.writeInt(remainingNumRecurrences)
		}
		parcel.writeString(scc)
		parcel.writeSerializable(startDate)
		if (taskScheduleKey == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			parcel.writeInt(taskScheduleKey)
		}
		if (totalNumRecurrences == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			parcel.writeInt(totalNumRecurrences)
		}
		parcel.writeString(tpaId)
		if (txnAmt == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			parcel.writeDouble(txnAmt)
		}
		if (type == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			parcel.writeString(type.name)
		}
		parcel.writeString(viewBillPayItemStatus.name)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<FutureRecurringPayment> {
		override fun createFromParcel(parcel: Parcel): FutureRecurringPayment {
			// Each flag int before a nullable field decides the read: 0 yields null and skips the
			// value, any other number reads it. The !! calls throw if the employerId,
			// participantId or tpaId slot is null.
			return FutureRecurringPayment(
				acctTypeCode = parcel.readString(),
				acctTypeDesc = parcel.readString(),
				claimant = parcel.readString(),
				claimKey = parcel.readInt(),
				employerId = parcel.readString()!!,
				endDate = parcel.readSerializable() as LocalDateTime?,
				frequencyType = FrequencyType.valueOf(parcel.readString()!!),
				nextRunDate = parcel.readSerializable() as LocalDateTime?,
				participantId = parcel.readString()!!,
				payee = parcel.readString(),
				remainingNumRecurrences = if (parcel.readInt() == 0) null else parcel.readInt(),
				scc = parcel.readString(),
				startDate = parcel.readSerializable() as LocalDateTime?,
				taskScheduleKey = if (parcel.readInt() == 0) null else parcel.readInt(),
				totalNumRecurrences = if (parcel.readInt() == 0) null else parcel.readInt(),
				tpaId = parcel.readString()!!,
				txnAmt = if (parcel.readInt() == 0) null else parcel.readDouble(),
				type = if (parcel.readInt() == 0) null else RecurringClaimType.valueOf(
					parcel.readString()!!
				),
				viewBillPayItemStatus = ViewBillPayItemStatus.valueOf(parcel.readString()!!)
			)
		}

		override fun newArray(size: Int): Array<FutureRecurringPayment?> {
			return arrayOfNulls(size)
		}
	}

}
