/*
 * Holds one condition code as three nullable strings and parcels them in field order;
 * ApiVendorCondition embeds these records by calling writeToParcel and CREATOR directly.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiVendorConditionCode(
    val Code: String?,
    val Type: String?,
    val Description: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Code)
        dest.writeString(Type)
        dest.writeString(Description)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ApiVendorConditionCode> {

            override fun createFromParcel(source: Parcel): ApiVendorConditionCode {
                // Kotlin evaluates arguments left to right, so the three reads fill Code, Type and
                // Description in the order writeToParcel wrote them.
                return ApiVendorConditionCode(
                    source.readString(),
                    source.readString(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<ApiVendorConditionCode?> {
                return arrayOfNulls(size)
            }
        }
    }
}
