/*
 * Carries a repayment amount together with a bank account key and name, and parcels them in one
 * fixed order; toApiRepaymentRequest copies the same three fields into an API request.
 */
package com.zenrador.fismobile.repository.model.payment

import android.os.Parcel
import android.os.Parcelable

data class RepaymentRequest(
	val amount: Double,
	val bankAccountKey: Int,
	val bankAccountName: String
) : Parcelable {
	companion object CREATOR : Parcelable.Creator<RepaymentRequest> {
		override fun createFromParcel(parcel: Parcel): RepaymentRequest {
			// Reads double, int, string to mirror the order of writeToParcel.
			return RepaymentRequest(parcel.readDouble(), parcel.readInt(), parcel.readString()!!)
		}

		override fun newArray(size: Int): Array<RepaymentRequest?> {
			return arrayOfNulls(size)
		}
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeDouble(amount)
		parcel.writeInt(bankAccountKey)
		parcel.writeString(bankAccountName)
	}

	override fun describeContents(): Int {
		return 0
	}
}
