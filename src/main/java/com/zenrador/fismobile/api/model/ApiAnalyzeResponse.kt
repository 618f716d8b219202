/*
 * Holds a response of nullable codes, names and flags and moves it through an Android Parcel.
 * writeToParcel writes the string and string list, then each nullable value as a presence int
 * followed by the value, with Booleans sent as 1 or 0. Creator.createFromParcel reads in that same
 * order, so any field change must be mirrored in both.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiAnalyzeResponse(
  val ActionCode: String?,
  val ActionNames: List<String>?,
  val IsRSAEnabled: Boolean?,
  val IsRSAUser: Boolean?,
  val UserExist: Boolean?,
  val UserTypeCde: Int?,
  val IsForcePasswordChange: Boolean?
) : Parcelable {

  companion object {
    /**
     * Android looks up CREATOR as a static field, which JvmField exposes instead of a getter.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ApiAnalyzeResponse> = Creator()
  }

  class Creator : Parcelable.Creator<ApiAnalyzeResponse> {
    // Each nullable value is preceded by a presence flag (0 = null).
    override fun createFromParcel(parcel: Parcel): ApiAnalyzeResponse {
      // Kotlin evaluates arguments left to right, so each presence flag is read before its value.
      return ApiAnalyzeResponse(
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<ApiAnalyzeResponse?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(ActionCode)
    out.writeStringList(ActionNames)
    if (IsRSAEnabled == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(if (IsRSAEnabled) 1 else 0)
    }
    if (IsRSAUser == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(if (IsRSAUser) 1 else 0)
    }
    if (UserExist == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(if (UserExist) 1 else 0)
    }
    if (UserTypeCde == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // For example, a UserTypeCde of 3 is written as 1 then 3, while null is written as a single
      // 0.
      out.writeInt(UserTypeCde)
    }
    if (IsForcePasswordChange == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(if (IsForcePasswordChange) 1 else 0)
    }
  }
}
