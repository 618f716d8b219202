/*
 * Carries an investor's two nullable string identifiers through a Parcel; createFromParcel reads
 * them back in the order writeToParcel wrote them, so changing either order would swap investorId
 * and flexAcctId.
 */
package com.zenrador.fismobile.repository.model.investor

import android.os.Parcel
import android.os.Parcelable

data class Investor(
    val investorId: String?,
    val flexAcctId: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(investorId)
        dest.writeString(flexAcctId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Investor> = object : Parcelable.Creator<Investor> {
            override fun createFromParcel(source: Parcel): Investor = Investor(
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<Investor>(size)
        }
    }
}
