/*
 * Holds one tier's description, id, numeric key and tpaId, and writes them to a Parcel in
 * declaration order. CREATOR reads them back in that same order. Because tiers sit inside
 * ServiceCategoryCode's parcel data, this reader must consume exactly what writeToParcel wrote, or
 * the outer reader goes out of step.
 */
package com.zenrador.fismobile.repository.model.claim

import android.os.Parcel
import android.os.Parcelable

data class ServiceCategoryTier(
    val tierDesc: String,
    val tierId: String,
    val tierKey: Long,
    val tpaId: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tierDesc)
        parcel.writeString(tierId)
        parcel.writeLong(tierKey)
        parcel.writeString(tpaId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceCategoryTier> {
        override fun createFromParcel(parcel: Parcel): ServiceCategoryTier {
            // Each of the three string reads asserts non-null, so a null there throws
            // NullPointerException.
            return ServiceCategoryTier(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ServiceCategoryTier?> {
            return arrayOfNulls(size)
        }
    }
}
