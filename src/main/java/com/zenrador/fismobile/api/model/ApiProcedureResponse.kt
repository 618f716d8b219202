/*
 * Moves a nullable count and a nullable list of ApiProcedure records through an Android Parcel by
 * hand. writeToParcel puts a 1 or 0 presence flag before each field. Creator.createFromParcel
 * reads the same flags in the same order and rebuilds the object, so a change to one method must
 * be mirrored in the other.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiProcedureResponse(
    val Count: Int?,
    val Data: List<ApiProcedure>?
): Parcelable {

    override fun describeContents(): Int {
        return 0;

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        if (Count != null) {
            dest.writeInt(1)
            dest.writeInt(Count!!)
        }
        else
            dest.writeInt(0)

        if (Data != null) {
            dest.writeInt(1)
            dest.writeInt(Data!!.size)
            for (el in Data!!)
                el?.writeToParcel(dest, flags)
        }
        else
            dest.writeInt(0)
    }

    class Creator : Parcelable.Creator<ApiProcedureResponse> {

        override fun createFromParcel(source: Parcel): ApiProcedureResponse {

            // The flag is read first and the value only when the flag is nonzero: a null Count is
            // the single int 0, and a Count of 5 is 1 then 5.
            val Count: Int? = if (source.readInt() == 0) null else source.readInt()

            val hasData = source.readInt()
            var Data: ArrayList<ApiProcedure>? = null
            if (hasData != 0) {
                val count = source.readInt()
                Data = ArrayList<ApiProcedure>(count)
                var i =  0
                while (i != count) {
                    Data.add(ApiProcedure.CREATOR.createFromParcel(source))
                    i++
                }
            }

            return ApiProcedureResponse(
                Count,
                Data
            )
        }

        override fun newArray(size: Int): Array<ApiProcedureResponse?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ApiProcedureResponse> = Creator()
    }
}
