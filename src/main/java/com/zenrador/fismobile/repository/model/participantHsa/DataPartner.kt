/*
 * Holds a data partner's name, id, deposit number and bank account keys, and lets Android pass it
 * between components as a Parcel. writeToParcel writes the six fields in constructor order, and
 * Creator.createFromParcel reads them back in that same order, so any change to one must be
 * mirrored in the other.
 */
package com.zenrador.fismobile.repository.model.participantHsa

import android.os.Parcel
import android.os.Parcelable

/**
 * @property manPhysBankAcctKey: Bank Account Key
 */
data class DataPartner (
    val bankDepositNum: String?,
    val dataPartnerId: String,
    val depositPhyBankAcckKey: Int?,
    val manPhysBankAcctKey: Int?,
    val partnerName: String,
    val posPhysBankAcctKey: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(bankDepositNum)
        parcel.writeString(dataPartnerId)
        // Nullable ints are written as a presence flag followed by the value
        if (depositPhyBankAcckKey == null) {
            // A 0 flag alone marks null, so a missing key takes one int in the parcel and a
            // present key takes two.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(depositPhyBankAcckKey)
        }
        if (manPhysBankAcctKey == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(manPhysBankAcctKey)
        }
        parcel.writeString(partnerName)
        parcel.writeString(posPhysBankAcctKey)

    }

    class Creator : Parcelable.Creator<DataPartner> {
        override fun createFromParcel(parcel: Parcel): DataPartner {

            // Each nullable Int reads its flag first and reads the value only when the flag is
            // nonzero. The non-null assertions throw if the parcel holds null where dataPartnerId
            // or partnerName are expected.
            return DataPartner(
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()
            )

        }

        override fun newArray(size: Int): Array<DataPartner?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataPartner> = Creator()
    }

}
