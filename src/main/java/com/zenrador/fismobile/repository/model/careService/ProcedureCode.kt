/*
 * Carries a procedure's code, type and description across Android parcels; writeToParcel writes
 * the three nullable strings in declaration order, and the nested Creator reads them back in that
 * same order, so the two must change together.
 */
package com.zenrador.fismobile.repository.model.careService

import android.os.Parcel
import android.os.Parcelable

data class ProcedureCode(
    val code: String?,
    val type: String?,
    val description: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(code)
            writeString(type)
            writeString(description)
        }
    }

    /**
     * readString returns null wherever writeString was given null, so each absent field comes back
     * null.
     */
    class Creator : Parcelable.Creator<ProcedureCode> {
        override fun createFromParcel(parcel: Parcel) = ProcedureCode(
            code = parcel.readString(),
            type = parcel.readString(),
            description = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<ProcedureCode>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProcedureCode> = Creator()
    }
}
