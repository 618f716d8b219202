/*
 * Pairs paging parameters with an optional list of Parcelable items of any type and parcels both.
 * The parameters are written inline first, then the list uses the same presence flag and size
 * scheme as the other models. Items go through writeParcelable, which records each class name so
 * the reader can rebuild any item type.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiVendorResponse<T: Parcelable>(
        val parameters: ApiPagedParameters,
        val data: List<T>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        parameters.writeToParcel(dest, flags)
        // Presence flag, then size, then each item
        val list = data
        if (list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(list.size)
            for (item in list) {
                dest.writeParcelable(item, flags)
            }
        }
    }

    companion object {

        /**
         * The type argument is erased at runtime, so the creator works on the star projection and
         * always builds an ApiVendorResponse<Parcelable>.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ApiVendorResponse<*>> {

            override fun createFromParcel(source: Parcel): ApiVendorResponse<*> {
                val parameters = ApiPagedParameters.CREATOR.createFromParcel(source)
                val list: ArrayList<Parcelable?>?
                if (source.readInt() == 0) {
                    list = null
                } else {
                    val size = source.readInt()
                    list = ArrayList(size)
                    var i = 0
                    while (i != size) {
                        // Item class names are resolved with this class's loader.
                        list.add(source.readParcelable<Parcelable>(ApiVendorResponse::class.java.classLoader))
                        i++
                    }
                }
                @Suppress("UNCHECKED_CAST")
                return ApiVendorResponse<Parcelable>(
                        parameters,
                        list as List<Parcelable>?
                )
            }

            override fun newArray(size: Int): Array<ApiVendorResponse<*>?> {
                return arrayOfNulls(size)
            }
        }
    }
}
