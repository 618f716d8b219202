/*
 * Holds one bank account's key, name and number and parcels them so Android can pass the object
 * between components; writeToParcel and createFromParcel must keep the same field order.
 */
package com.zenrador.fismobile.repository.model.payment

import android.os.Parcel
import android.os.Parcelable

data class BankAccount(
	val bankAccountKey: Int,
	val bankAccountName: String,
	var bankAccountNumber: String
) : Parcelable {
	companion object CREATOR : Parcelable.Creator<BankAccount> {
		override fun createFromParcel(parcel: Parcel): BankAccount {
			// Reads int, string, string to mirror writeToParcel; the !! calls throw if a string
			// slot holds null.
			return BankAccount(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
		}

		override fun newArray(size: Int): Array<BankAccount?> {
			return arrayOfNulls(size)
		}
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(bankAccountKey)
		parcel.writeString(bankAccountName)
		parcel.writeString(bankAccountNumber)
	}

	override fun describeContents(): Int {
		return 0
	}
}
