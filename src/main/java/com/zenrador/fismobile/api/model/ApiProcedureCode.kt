/*
 * Holds one procedure code with its type and description, all nullable, and writes them to a
 * Parcel as three strings. Parcel reads are positional, so createFromParcel must read Code, Type
 * and Description in the same order the writer uses.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiProcedureCode(val Code: String?,
                            val Type: String?,
                            val Description: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Code)
        parcel.writeString(Type)
        parcel.writeString(Description)
    }

    companion object CREATOR : Parcelable.Creator<ApiProcedureCode> {
        override fun newArray(size: Int): Array<ApiProcedureCode?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel) = ApiProcedureCode(
                Code = parcel.readString(),
                Type = parcel.readString(),
                Description = parcel.readString())
    }
}
