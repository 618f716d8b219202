/*
 * Holds an account's carryover and rollover figures and lets Android pass them between components
 * through a Parcel. writeToParcel writes the fields in constructor order, and
 * Creator.createFromParcel reads them back in exactly that order. Adding, removing or reordering a
 * field therefore means changing both methods together.
 */
package com.zenrador.fismobile.repository.model.account

import android.os.Parcel
import android.os.Parcelable

data class CarryoverDetails(
    val carryOverBalance: Double,
    val carryOverPeriodCustomMessage: String?,
    val isInGracePeriod: Boolean,
    val expiringAmount: Double,
    val rolloverInLabel: String,
    val rolloverOutLabel: String,
    val rolloverInAmt: Double,
    val rolloverOutAmt: Double,
    var customCarryoverAmount: Double? = null,
    var customCarryoverAmountLabel: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(carryOverBalance)
        parcel.writeString(carryOverPeriodCustomMessage)
        // The boolean is stored as an int, 1 or 0, and read back as true for any nonzero value.
        parcel.writeInt(if (isInGracePeriod) 1 else 0)
        parcel.writeDouble(expiringAmount)
        parcel.writeString(rolloverInLabel)
        parcel.writeString(rolloverOutLabel)
        parcel.writeDouble(rolloverInAmt)
        parcel.writeDouble(rolloverOutAmt)
        // A leading 0 marks a missing amount, a leading 1 precedes its value
        customCarryoverAmount?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(customCarryoverAmountLabel)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<CarryoverDetails> {
        /**
         * The two label strings are forced non-null with !!, so a parcel that carries null there
         * throws a NullPointerException. When the marker read is 0, no double is read, which keeps
         * every later read aligned with what writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel) = CarryoverDetails(
            parcel.readDouble(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<CarryoverDetails>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarryoverDetails> = Creator()
    }
}
