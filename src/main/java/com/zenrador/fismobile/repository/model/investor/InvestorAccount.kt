/*
 * Parcels an account's two string ids and three nullable Int codes. Each Int field gets a presence
 * marker before its value, and createFromParcel reads the marker first, then reads the value only
 * when the marker is non-zero.
 */
package com.zenrador.fismobile.repository.model.investor

import android.os.Parcel
import android.os.Parcelable

data class InvestorAccount(
    val accountId: String?,
    val investorId: String?,
    val accountType: Int?,
    val tradingType: Int?,
    val status: Int?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountId)
        dest.writeString(investorId)
        // each nullable value is preceded by a marker: 0 for null, 1 for present
        if (accountType != null) dest.writeInt(1) else dest.writeInt(0)
        accountType?.let { dest.writeInt(it) }
        if (tradingType != null) dest.writeInt(1) else dest.writeInt(0)
        tradingType?.let { dest.writeInt(it) }
        if (status != null) dest.writeInt(1) else dest.writeInt(0)
        status?.let { dest.writeInt(it) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvestorAccount> = object : Parcelable.Creator<InvestorAccount> {
            // Each nullable Int takes two ints when present and one when null. For example,
            // accountType 5 is read as 1 then 5, while a null status takes only its 0 marker. The
            // argument order here must match the write order.
            override fun createFromParcel(source: Parcel): InvestorAccount = InvestorAccount(
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt())
            override fun newArray(size: Int) = arrayOfNulls<InvestorAccount>(size)
        }
    }
}
