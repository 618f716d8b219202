/*
 * Holds a settlement sequence number and date, both nullable, and parcels them so that the reader
 * can restore either one as null.
 */
package com.zenrador.fismobile.repository.model.payment

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class RepaymentTransaction(
	val setlSeqNum: Long?,
	val setlDte: Date?
) : Parcelable {
	companion object CREATOR : Parcelable.Creator<RepaymentTransaction> {
		override fun createFromParcel(parcel: Parcel): RepaymentTransaction {
			// A 0 flag means setlSeqNum was null and no long follows; the date returns through
			// readSerializable, cast to Date?.
			return RepaymentTransaction(if (parcel.readInt() == 0) null else parcel.readLong(), parcel.readSerializable() as Date?)
		}

		override fun newArray(size: Int): Array<RepaymentTransaction?> {
			return arrayOfNulls(size)
		}
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (setlSeqNum == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			parcel.writeLong(setlSeqNum)
		}
		parcel.writeSerializable(setlDte)
	}

	override fun describeContents(): Int {
		return 0
	}
}
