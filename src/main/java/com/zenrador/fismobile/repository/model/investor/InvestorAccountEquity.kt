/*
 * Parcels an account's equity value and its optional list of positions, each preceded by a
 * presence int. Positions are written by InvestorAccountEquityPosition's own writer and read back
 * through its CREATOR, so both sides must agree on the order.
 */
package com.zenrador.fismobile.repository.model.investor

import android.os.Parcel
import android.os.Parcelable

data class InvestorAccountEquity(
    val equityValue: Double?,
    val equityPositions: List<InvestorAccountEquityPosition>?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The elvis branch writes 0 only when equityValue is null. When it is present, let returns
        // Unit, which is non-null, so no extra marker is written.
        equityValue?.let { dest.writeInt(1); dest.writeDouble(it) } ?: dest.writeInt(0)
        equityPositions?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { position -> position.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvestorAccountEquity> = object : Parcelable.Creator<InvestorAccountEquity> {
            override fun createFromParcel(source: Parcel): InvestorAccountEquity {
                val equityValue = source.readInt().takeIf { it != 0 }?.run { source.readDouble() }
                // A present list is written as 1, then the size, then the items. An empty list
                // arrives as markers 1, 0 and reads back as an empty list, not null.
                val equityPositions = source.readInt().takeIf { it != 0 }?.run {
                    val size = source.readInt()
                    val positions = ArrayList<InvestorAccountEquityPosition>(size)
                    repeat(size) { positions.add(InvestorAccountEquityPosition.CREATOR.createFromParcel(source)) }
                    positions
                }
                return InvestorAccountEquity(equityValue, equityPositions)
            }
            override fun newArray(size: Int) = arrayOfNulls<InvestorAccountEquity>(size)
        }
    }
}
