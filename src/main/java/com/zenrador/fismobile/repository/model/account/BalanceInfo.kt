/*
 * Pairs a BigDecimal amount with a label resource id and an optional label text, and passes them
 * through a Parcel. The amount is parcelled as a Serializable, so the reader casts it back to
 * BigDecimal and must keep the same field order.
 */
package com.zenrador.fismobile.repository.model.account

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

data class BalanceInfo(val value: BigDecimal, val labelResId:Int, val label: String? = null): Parcelable {

    /**
     * BigDecimal(Double) keeps the exact binary value of the double, so 0.1 becomes
     * 0.1000000000000000055511151231257827…, not 0.1.
     */
    constructor(value: Double, label:Int):this(BigDecimal(value), label)
    /**
     * A two-argument call resolves to the constructor above, because Kotlin prefers the candidate
     * that needs no default, and both leave label null.
     */
    constructor(value: Double, labelResId:Int, label:String? = null) : this(BigDecimal(value), labelResId,label)

    companion object CREATOR : Parcelable.Creator<BalanceInfo> {
        override fun createFromParcel(parcel: Parcel): BalanceInfo {
            return BalanceInfo(
                parcel.readSerializable() as BigDecimal,
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BalanceInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(value)
        parcel.writeInt(labelResId)
        parcel.writeString(label)
    }
}
