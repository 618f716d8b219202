/*
 * Parcels a result that holds an optional count and an optional list of Procedure items.
 * writeToParcel and the Creator share one layout: a presence flag comes before each nullable
 * field, and the list also carries its size, followed by each Procedure written by its own
 * writeToParcel.
 */
package com.zenrador.fismobile.repository.model.careService

import android.os.Parcel
import android.os.Parcelable

data class ProcedureResponse(
    val count: Int?,
    val data: List<Procedure>?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // Nullable values are preceded by a presence flag (0 = null, 1 = present).
            if (count == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(count)
            }
            if (data == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(data.size)
                for (item in data) {
                    item.writeToParcel(this, flags)
                }
            }
        }
    }

    class Creator : Parcelable.Creator<ProcedureResponse> {
        override fun createFromParcel(parcel: Parcel) = ProcedureResponse(
            count = if (parcel.readInt() == 0) null else parcel.readInt(),
            data = if (parcel.readInt() == 0) {
                null
            } else {
                // The size follows the flag. For example, a list of two is read as 1, then 2, then
                // two Procedure records in order.
                val size = parcel.readInt()
                val list = ArrayList<Procedure>(size)
                repeat(size) { list.add(Procedure.CREATOR.createFromParcel(parcel)) }
                list
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<ProcedureResponse>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProcedureResponse> = Creator()
    }
}
