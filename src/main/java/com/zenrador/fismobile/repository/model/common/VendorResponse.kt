/*
 * Wraps paged parameters with an optional list of Parcelable items and moves both through a Parcel
 * by hand; writeToParcel puts the parameters first and the list second, and the private
 * constructor reads them back in that order.
 */
package com.zenrador.fismobile.repository.model.common

import android.os.Parcel
import android.os.Parcelable

data class VendorResponse<T : Parcelable>(
    val parameters: PagedParameters,
    val data: List<T>?

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        parameters.writeToParcel(out, flags)
        // Null writes only 0; two items write 1, then 2, then each item.
        if (null == data) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(data!!.size)
            for (item in data!!) {
                out.writeParcelable(item, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<VendorResponse<*>> {

        override fun createFromParcel(parcel: Parcel) = VendorResponse<Parcelable>(parcel)

        override fun newArray(size: Int) = arrayOfNulls<VendorResponse<*>?>(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    private constructor(parcel: Parcel) : this(
        PagedParameters.CREATOR.createFromParcel(parcel),
        parcel.run {
            if (readInt() == 0) {
                null
            } else {
                // The BooleanArray only supplies a count-sized range for mapTo, so the loop reads
                // exactly as many items as were written.
                val lst = BooleanArray(readInt())
                lst.mapTo(ArrayList()) {
                    readParcelable<Parcelable>(VendorResponse::class.java.classLoader) as T
                }
            }
        }
    )
}
