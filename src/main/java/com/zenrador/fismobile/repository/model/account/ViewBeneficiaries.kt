/*
 * Holds one beneficiary record with nullable fields and makes it Parcelable so it can be passed
 * between Android components. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must always change
 * together. Strings use the parcel's nullable string calls, nullable Int and Boolean fields get a
 * leading presence marker, and the date is written as a Serializable.
 */
package com.zenrador.fismobile.repository.model.account

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * beneficiaryTypeCde falls back to BeneficiaryTypeCode.NONE.type only when the argument is left
 * out; an explicit null stays null. percentage is the only var, so it can change after
 * construction.
 */
data class ViewBeneficiaries(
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
   var percentage: Int?,
   val state: String?,
   val tpaId: String?,
   val zip: String?
) : Parcelable {

   // Nullable numbers and flags are written as a presence marker (0 = null, 1 = set) followed by the value.
   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(addr1)
      parcel.writeString(addr2)
      parcel.writeString(applicantRelation)
      parcel.writeString(beneficiaryName)
      val beneficiaryNumber = this.beneficiaryNumber
      if (beneficiaryNumber == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         parcel.writeInt(beneficiaryNumber)
      }
      parcel.writeString(beneficiarySsn)
      val beneficiaryTypeCde = this.beneficiaryTypeCde
      if (beneficiaryTypeCde == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         parcel.writeInt(beneficiaryTypeCde)
      }
      parcel.writeString(birthDte)
      parcel.writeString(city)
      parcel.writeString(flexAcctId)
      val isNew = this.isNew
      if (isNew == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         // The Boolean goes in as 1 or 0 after the marker, so false writes 1 and then 0, and null
         // writes a single 0.
         parcel.writeInt(if (isNew) 1 else 0)
      }
      parcel.writeSerializable(lastUpdateDte)
      // percentage is a var, so it is read once into a local; the null check smart-casts that
      // copy, and the marker always matches the value that follows it.
      val percentage = this.percentage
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

   companion object CREATOR : Parcelable.Creator<ViewBeneficiaries> {
      override fun createFromParcel(parcel: Parcel): ViewBeneficiaries {
         // Each marker readInt runs before its value readInt, and a marker of 0 skips the value
         // read, just as writeToParcel skipped writing it.
         return ViewBeneficiaries(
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
            parcel.readString()
         )
      }

      override fun newArray(size: Int): Array<ViewBeneficiaries?> {
         return arrayOfNulls(size)
      }
   }
}
