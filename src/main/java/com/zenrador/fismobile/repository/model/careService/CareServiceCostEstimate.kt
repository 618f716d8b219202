/*
 * Carries maximum, median and minimum cost figures and parcels them as three doubles.
 */
package com.zenrador.fismobile.repository.model.careService

import android.os.Parcel
import android.os.Parcelable

data class CareServiceCostEstimate(
    val maximum: Double,
    val median: Double,
    val minimum: Double
): Parcelable {
    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<CareServiceCostEstimate> {
            override fun createFromParcel(`in`: Parcel) = CareServiceCostEstimate(
                `in`.readDouble(), `in`.readDouble(), `in`.readDouble())
            override fun newArray(size: Int) = arrayOfNulls<CareServiceCostEstimate>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the reader's maximum, median, minimum order, because the parcel
     * holds bare doubles with no field names; swapping two lines would silently swap the values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(maximum)
        dest.writeDouble(median)
        dest.writeDouble(minimum)
    }
}
