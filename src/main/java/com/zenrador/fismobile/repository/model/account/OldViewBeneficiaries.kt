/*
 * Holds one beneficiary record and flattens it into an Android Parcel and back. writeToParcel and
 * the CREATOR's createFromParcel must touch fields in the same order, because a Parcel is read
 * positionally. Nullable numbers and the Boolean carry a leading presence int, while strings and
 * the Date are written directly.
 */
package com.zenrador.fismobile.repository.model.account

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * Every field is nullable, so a record can be built from partial data; only beneficiaryTypeCde has
 * a default.
 */
data class OldViewBeneficiaries(
    val addr1: String?,
    val addr2: String?,
    val applicantRelation: String?,
    val beneficiaryName: String?,
    val beneficiaryNumber: Int?,
    val beneficiarySsn: String?,
    val beneficiaryTypeCde: Int? = BeneficiaryTypeCode.NONE.type,
    val birthDte: String?,
    val city: String?,
    val flexAcctId: String?,
    val isNew: Boolean?,
    val lastUpdateDte: Date?,
    val percentage: Int?,
    val state: String?,
    val tpaId: String?,
    val zip: String?
) : Parcelable {

    /**
     * Write order here defines the layout in the Parcel, so adding or moving a field means
     * changing createFromParcel at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addr1)
        parcel.writeString(addr2)
        parcel.writeString(applicantRelation)
        parcel.writeString(beneficiaryName)
        // Nullable values are prefixed with a presence marker (0 = null, 1 = present)
        if (beneficiaryNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(beneficiaryNumber)
        }
        parcel.writeString(beneficiarySsn)
        if (beneficiaryTypeCde == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(beneficiaryTypeCde)
        }
        parcel.writeString(birthDte)
        parcel.writeString(city)
        parcel.writeString(flexAcctId)
        if (isNew == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // When present, isNew takes two ints: marker 1, then 1 for true or 0 for false; a null
            // isNew takes only the single 0.
            parcel.writeInt(if (isNew) 1 else 0)
        }
        // The Date goes through Java serialization, which accepts null and is read back with a
        // nullable cast.
        parcel.writeSerializable(lastUpdateDte)
        if (percentage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(percentage)
        }
        parcel.writeString(state)
        parcel.writeString(tpaId)
        parcel.writeString(zip)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OldViewBeneficiaries> {
        override fun createFromParcel(parcel: Parcel): OldViewBeneficiaries {
            // Arguments are positional and follow the write order. For example, a null
            // beneficiaryNumber leaves just a 0, so the reader returns null without consuming a
            // value int, and the next read lands on beneficiarySsn.
            return OldViewBeneficiaries(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readSerializable() as Date?,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<OldViewBeneficiaries?> {
            return arrayOfNulls(size)
        }
    }
}
