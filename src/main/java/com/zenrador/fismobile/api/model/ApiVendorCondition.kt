/*
 * Holds a vendor condition with its optional list of condition codes and flattens it into an
 * Android Parcel and back. writeToParcel and CREATOR.createFromParcel must handle the same fields
 * in the same order, since a Parcel carries no field names.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiVendorCondition(
    val Uuid: String?,
    val Display: String?,
    val ConditionCodes: List<ApiVendorConditionCode>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Uuid)
        dest.writeString(Display)
        // Presence flag, then size, then each item
        val list = ConditionCodes
        if (list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(list.size)
            for (item in list) {
                // Each code is written inline without its class name, so the reader must rebuild
                // it through ApiVendorConditionCode.CREATOR directly.
                item.writeToParcel(dest, flags)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ApiVendorCondition> {

            override fun createFromParcel(source: Parcel): ApiVendorCondition {
                val uuid = source.readString()
                val display = source.readString()
                val conditionCodes: ArrayList<ApiVendorConditionCode>?
                if (source.readInt() == 0) {
                    conditionCodes = null
                } else {
                    val size = source.readInt()
                    conditionCodes = ArrayList(size)
                    var i = 0
                    while (i != size) {
                        conditionCodes.add(ApiVendorConditionCode.CREATOR.createFromParcel(source))
                        i++
                    }
                }
                return ApiVendorCondition(
                    uuid,
                    display,
                    conditionCodes
                )
            }

            override fun newArray(size: Int): Array<ApiVendorCondition?> {
                return arrayOfNulls(size)
            }
        }
    }
}
