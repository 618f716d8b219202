/*
 * Carries a tax-form record across an Android Parcel. writeToParcel and Creator.createFromParcel
 * must agree on the order and encoding of every field. Strings and the Date are written directly.
 * Each nullable number is preceded by an int flag, which is 0 for null and 1 when a value follows.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class ReAssociatedTaxFormInfoData {
    data class ReAssociatedTaxFormInfo(
        val AccountDetailsXml: String?,
        val AccountHolderFormKey: Int,
        val DeliveryMethod: Byte?,
        val ExternalAcctId: String?,
        val FlexAcctKey: Int?,
        val FormName: String?,
        val MailedDte: Date?,
        val PcsFileKey: Int?,
        val TaxFormKey: Int?,
        val TaxFormOptions: Int?,
        val TaxYear: Int?,
        val TpaId: String?
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, i: Int) {
            out.writeString(AccountDetailsXml)
            // AccountHolderFormKey cannot be null, so it is written with no flag and read back
            // with a bare readInt.
            out.writeInt(AccountHolderFormKey)
            // For example, a null DeliveryMethod writes only the int 0, while a DeliveryMethod of
            // 3 writes the int 1 and then the byte 3.
            if (DeliveryMethod == null)
                out.writeInt(0)
            else
            {
                out.writeInt(1)
                out.writeByte(DeliveryMethod)
            }
            out.writeString(ExternalAcctId)
            if (FlexAcctKey == null)
                out.writeInt(0)
            else
            {
                out.writeInt(1)
                out.writeInt(FlexAcctKey)
            }
            out.writeString(FormName)
            // writeSerializable also records null, so the reader's cast to Date? yields null for
            // an absent date.
            out.writeSerializable(MailedDte)
            if (PcsFileKey == null)
                out.writeInt(0)
            else
            {
                out.writeInt(1)
                out.writeInt(PcsFileKey)
            }
            if (TaxFormKey == null)
                out.writeInt(0)
            else
            {
                out.writeInt(1)
                out.writeInt(TaxFormKey)
            }
            if (TaxFormOptions == null)
                out.writeInt(0)
            else
            {
                out.writeInt(1)
                out.writeInt(TaxFormOptions)
            }
            if (TaxYear == null)
                out.writeInt(0)
            else
            {
                out.writeInt(1)
                out.writeInt(TaxYear)
            }
            out.writeString(TpaId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ReAssociatedTaxFormInfo> = Creator()
        }

        class Creator : Parcelable.Creator<ReAssociatedTaxFormInfo> {
            override fun createFromParcel(inParcel: Parcel): ReAssociatedTaxFormInfo {
                // Kotlin evaluates arguments from left to right, so each flag readInt consumes the
                // marker that was written just before its value. Reordering these arguments, or
                // the writes above, would shift every later read and decode the wrong values.
                return ReAssociatedTaxFormInfo(
                    inParcel.readString(),
                    inParcel.readInt(),
                    if (inParcel.readInt() == 0) null else inParcel.readByte(),
                    inParcel.readString(),
                    if (inParcel.readInt() == 0) null else inParcel.readInt(),
                    inParcel.readString(),
                    inParcel.readSerializable() as Date?,
                    if (inParcel.readInt() == 0) null else inParcel.readInt(),
                    if (inParcel.readInt() == 0) null else inParcel.readInt(),
                    if (inParcel.readInt() == 0) null else inParcel.readInt(),
                    if (inParcel.readInt() == 0) null else inParcel.readInt(),
                    inParcel.readString()
                )
            }

            /**
             * Returns an array of nulls for the framework to fill.
             */
            override fun newArray(size: Int): Array<ReAssociatedTaxFormInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
