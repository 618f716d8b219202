/*
 * Holds one external bank account's details and makes them Parcelable through hand-written
 * serialization. writeToParcel emits the three nullable ints, then five strings, the date and the
 * last string. Creator.createFromParcel reads them back in exactly that order, so any field added
 * or moved must change both methods together. The companion CREATOR field is what the Android
 * framework looks up to rebuild instances.
 */
package com.zenrador.fismobile.repository.model.account

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class ExternalBankAccountInfo(
    val bankAccountStatusCdeEnumeration: Int?,
    val bankAcctTypeCdeEnumeration: Int? = null,
    val extBankAcctKey: Int?,
    val bankAccountNumber: String?,
    val bankRoutingNumber: String?,
    val bankAcctNickName: String?,
    val bankAccountName: String?,
    val dataPartnerId: String?,
    val confirmDte: Date?,
    val tpaId: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable ints are written as a presence flag followed by the value
        if(bankAccountStatusCdeEnumeration == null) {
            out.writeInt(0)
        }else  {
            out.writeInt(1)
            out.writeInt(bankAccountStatusCdeEnumeration)
        }

        if(bankAcctTypeCdeEnumeration == null) {
            out.writeInt(0)
        }else  {
            out.writeInt(1)
            out.writeInt(bankAcctTypeCdeEnumeration)
        }

        if(extBankAcctKey == null) {
            out.writeInt(0)
        }else  {
            out.writeInt(1)
            out.writeInt(extBankAcctKey)
        }

        // Strings need no presence flag because writeString and readString carry null themselves.
        out.writeString(bankAccountNumber)
        out.writeString(bankRoutingNumber)
        out.writeString(bankAcctNickName)
        out.writeString(bankAccountName)
        out.writeString(dataPartnerId)
        // The Date goes through Java serialization, so a null date round-trips as null, and the
        // value read back must be cast to Date?.
        out.writeSerializable(confirmDte)
        out.writeString(tpaId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ExternalBankAccountInfo> {
        override fun createFromParcel(parcel: Parcel): ExternalBankAccountInfo {
            // Each nullable int reads its flag first. A null key wrote only 0, so no value is read
            // and null is passed. A key written as 1 then 42 yields 42.
            return ExternalBankAccountInfo(
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readString())
        }

        override fun newArray(size: Int): Array<ExternalBankAccountInfo?> {
            return Array(size, { null })
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExternalBankAccountInfo> = Creator()

    }
}
