/*
 * Carries a procedure's id, its display text and an optional list of codes. It writes them to a
 * Parcel in a fixed order that createFromParcel reads back the same way.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiProcedure(val Uuid: String?,
                        val Display: String?,
                        val ProcedureCodes: List<ApiProcedureCode>?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Uuid)
        parcel.writeString(Display)
        // Presence flag, then size, then each code
        if (ProcedureCodes == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(ProcedureCodes.size)
            for (code in ProcedureCodes)
                // Each code is written inline, without its class name, so the reader must call
                // ApiProcedureCode.CREATOR directly.
                code.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ApiProcedure> {
        override fun newArray(size: Int): Array<ApiProcedure?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): ApiProcedure {
            val uuid = parcel.readString()
            val display = parcel.readString()
            // A 0 flag restores null rather than an empty list, so null and empty stay distinct.
            // Flag 1 with size 0 gives an empty list.
            val procedureCodes = if (parcel.readInt() == 0)
                null
            else {
                val size = parcel.readInt()
                // The stored size sets both the capacity and the loop count, so exactly that many
                // codes are read.
                val list = ArrayList<ApiProcedureCode>(size)
                for (i in 0 until size)
                    list.add(ApiProcedureCode.CREATOR.createFromParcel(parcel))
                list
            }
            return ApiProcedure(uuid, display, procedureCodes)
        }
    }
}
