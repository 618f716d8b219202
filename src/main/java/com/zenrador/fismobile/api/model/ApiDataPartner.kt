/*
 * Partner record that can travel through Android Parcels: writeToParcel writes the six fields in
 * declaration order and createFromParcel reads them back in that same order, so both must change
 * together.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiDataPartner(
    val BankDepositNum: String?,
    val DataPartnerId: String,
    val DepositPhyBankAcckKey: Int?,
    val ManPhysBankAcctKey: Int?,
    val PartnerName: String,
    val PosPhysBankAcctKey: String?,
): Parcelable  {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(BankDepositNum)
        out.writeString(DataPartnerId)
        // A nullable Int is written as a presence flag and then the value: 42 becomes 1, 42, while
        // null becomes a single 0.
        DepositPhyBankAcckKey?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        ManPhysBankAcctKey?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        out.writeString(PartnerName)
        out.writeString(PosPhysBankAcctKey)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ApiDataPartner> {
        override fun createFromParcel(parcel: Parcel): ApiDataPartner {
            // Each readInt check consumes the flag first, so the value is read only when the flag
            // is nonzero; the !! on the ids throws on a null string.
            return ApiDataPartner(
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ApiDataPartner?> = arrayOfNulls(size)
    }
}
