/*
 * Nullable model of an external bank account that can be passed between Android components as a
 * Parcelable. writeToParcel and createFromParcel must walk the fields in the same order. Strings
 * and the Date are written directly, while each nullable Int is preceded by a 0/1 presence flag so
 * that a null value survives the round trip.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class ApiExternalBankAccount(val BankAccountName:String?,
                                  val BankAccountNumber:String?,
                                  val BankAccountStatusCdeEnumeration:Int?,
                                  val BankAcctNickName:String?,
                                  val BankAcctTypeCdeEnumeration:Int?,
                                  val BankRoutingNumber:String?,
                                  val ConfirmDte:Date?,
                                  val DataPartnerId:String?,
                                  val ExtBankAcctKey:Int?,
                                  val TpaId:String?): Parcelable {
    override fun describeContents(): Int {

        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(BankAccountName)
        out.writeString(BankAccountNumber)
        // Nullable ints are written as a presence flag followed by the value
        if(BankAccountStatusCdeEnumeration == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(BankAccountStatusCdeEnumeration)
        }


        out.writeString(BankAcctNickName)
        if(BankAcctTypeCdeEnumeration == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(BankAcctTypeCdeEnumeration)
        }
        out.writeString(BankRoutingNumber)
        // The Date is written as a Serializable, so a null date comes back as null and
        // readSerializable's result has to be cast back to Date?.
        out.writeSerializable(ConfirmDte)
        out.writeString(DataPartnerId)
        if (ExtBankAcctKey == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(ExtBankAcctKey)
        }
        out.writeString(TpaId)

    }

   companion object CREATOR : Parcelable.Creator<ApiExternalBankAccount> {
        override fun createFromParcel(parcel: Parcel?): ApiExternalBankAccount {
            return ApiExternalBankAccount(BankAccountName = parcel!!.readString(),
                BankAccountNumber = parcel.readString(),
                BankAccountStatusCdeEnumeration = if (parcel.readInt() == 0) null else parcel.readInt(),
                BankAcctNickName = parcel.readString(),
                BankAcctTypeCdeEnumeration = if(parcel.readInt() == 0) null else parcel.readInt(),
                BankRoutingNumber = parcel.readString(),
                ConfirmDte = parcel.readSerializable() as Date?,
                DataPartnerId = parcel.readString(),
                ExtBankAcctKey = if (parcel.readInt() == 0) null else parcel.readInt(),
                TpaId = parcel.readString())


        }

        /**
         * The framework calls this for typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<ApiExternalBankAccount?> {
            return arrayOfNulls(size)
        }
    }


}
