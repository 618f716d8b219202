/*
 * Carries an account's flexKey, name and type through Android parcels, writing the three fields in
 * declaration order and rebuilding the object from reads in that same order through CREATOR.
 */
package com.zenrador.fismobile.repository.model.accountactivity

import android.os.Parcel
import android.os.Parcelable

data class AccountActivityItemAccount (
    val flexKey: Long,
    val name: String,
    val type: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is the contract: createFromParcel reads a long, then two strings, so reordering
     * either side misaligns every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(flexKey)
        parcel.writeString(name)
        parcel.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<AccountActivityItemAccount> {
        override fun createFromParcel(parcel: Parcel): AccountActivityItemAccount {
            return AccountActivityItemAccount(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AccountActivityItemAccount?> {
            return arrayOfNulls(size)
        }
    }
}
