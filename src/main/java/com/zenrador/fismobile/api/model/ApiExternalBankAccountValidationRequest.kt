/*
 * Request carrying three credit amounts plus partner, account key and TPA identifiers, Parcelable
 * so it can pass between components. Unlike ApiExternalBankAccount, every field is non-null, so no
 * presence flags are written.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiExternalBankAccountValidationRequest(val CreditAmt1:Double,
                                                   val CreditAmt2:Double,
                                                   val CreditAmt3:Double,
                                                   val DataPartnerId:String,
                                                   val ExtBankAcctKey:Int,
                                                   val TpaId:String): Parcelable {
    override fun describeContents(): Int {

        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order is three doubles, a string, an int and a string, and createFromParcel
        // reads in exactly this order.
        out.writeDouble(CreditAmt1)
        out.writeDouble(CreditAmt2)
        out.writeDouble(CreditAmt3)
        out.writeString(DataPartnerId)
        out.writeInt(ExtBankAcctKey)
        out.writeString(TpaId)

    }

    companion object CREATOR : Parcelable.Creator<ApiExternalBankAccountValidationRequest> {
        override fun createFromParcel(parcel: Parcel?): ApiExternalBankAccountValidationRequest {
            return ApiExternalBankAccountValidationRequest(
                CreditAmt1 = parcel!!.readDouble(),
                CreditAmt2 = parcel.readDouble(),
                CreditAmt3 = parcel.readDouble(),
                DataPartnerId = parcel.readString()!!,
                ExtBankAcctKey = parcel.readInt(),
                TpaId = parcel.readString()!!
            )     }

        override fun newArray(size: Int): Array<ApiExternalBankAccountValidationRequest?> {

            return arrayOfNulls(size)
        }
    }


}
