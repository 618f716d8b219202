/*
 * Carries the three credit amounts, partner id, account key and third-party id used to validate an
 * external bank account, and parcels them in declaration order. Creator reads the fields back in
 * that same order. No field is nullable, so no presence flags are written.
 */
package com.zenrador.fismobile.repository.model.account

import android.os.Parcel
import android.os.Parcelable

data class ExternalBankAccountValidationRequest(
    val creditAmt1: Double,
    val creditAmt2: Double,
    val creditAmt3: Double,
    val dataPartnerId: String,
    val extBankAcctKey: Int,
    val tpaId: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(creditAmt1)
        out.writeDouble(creditAmt2)
        out.writeDouble(creditAmt3)
        out.writeString(dataPartnerId)
        out.writeInt(extBankAcctKey)
        out.writeString(tpaId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ExternalBankAccountValidationRequest> {
        override fun createFromParcel(parcel: Parcel): ExternalBankAccountValidationRequest {
            return ExternalBankAccountValidationRequest(parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ExternalBankAccountValidationRequest?> {
            return Array(size, { null })
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExternalBankAccountValidationRequest> = Creator()

    }
}
