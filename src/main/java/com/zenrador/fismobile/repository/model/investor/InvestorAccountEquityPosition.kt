/*
 * Holds one investment position and carries it between screens as a hand-written Parcelable.
 * writeToParcel writes all 18 properties as values in declaration order. The CREATOR reads 18
 * values back and casts each one by position, so the write list, the read count and the
 * constructor order must always match.
 */
package com.zenrador.fismobile.repository.model.investor

import android.os.Parcel
import android.os.Parcelable

/**
 * One holding of an investment account, as the investments service reports it.
 */
data class InvestorAccountEquityPosition(
    val symbol: String?,
    val instrumentId: String?,
    val openQty: Double?,
    val costBasis: Double?,
    val marketValue: Double?,
    val side: String?,
    val priorClose: Double?,
    val availableForTradingQty: Double?,
    val avgPrice: Double?,
    val mktPrice: Double?,
    val unrealizedPL: Double?,
    val unrealizedDayPLPercent: Double?,
    val unrealizedDayPL: Double?,
    val name: String?,
    val type: String?,
    val resourceLink: String?,
    val imageLink: String?,
    val equityPercentage: Double?
) : Parcelable {

    /**
     * No file descriptors are written, so there are no content flags.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue tags each value with its type, so nulls and Doubles come back intact without
        // separate presence flags. A new property must be added here and at the same index in
        // createFromParcel.
        listOf(symbol, instrumentId, openQty, costBasis, marketValue, side, priorClose, availableForTradingQty, avgPrice,
            mktPrice, unrealizedPL, unrealizedDayPLPercent, unrealizedDayPL, name, type, resourceLink, imageLink, equityPercentage)
            .forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InvestorAccountEquityPosition> {
            override fun createFromParcel(source: Parcel): InvestorAccountEquityPosition {
                // Reads exactly as many values as writeToParcel wrote. A change in order or count
                // makes the casts below fail or mix up fields.
                val v = List(18) { source.readValue(InvestorAccountEquityPosition::class.java.classLoader) }
                return InvestorAccountEquityPosition(
                    v[0] as String?, v[1] as String?, v[2] as Double?, v[3] as Double?, v[4] as Double?, v[5] as String?,
                    v[6] as Double?, v[7] as Double?, v[8] as Double?, v[9] as Double?, v[10] as Double?, v[11] as Double?,
                    v[12] as Double?, v[13] as String?, v[14] as String?, v[15] as String?, v[16] as String?, v[17] as Double?
                )
            }

            // Gives the Parcelable framework an array of the requested size, with every slot null
            // until it is filled.
            override fun newArray(size: Int) = arrayOfNulls<InvestorAccountEquityPosition>(size)
        }
    }
}
