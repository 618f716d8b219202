/*
 * Holds one-year, five-year, ten-year and lifetime cost figures for a dependent and a participant,
 * and lets Android pass them between components through a Parcel. A Parcel has no field names, so
 * writeToParcel and the nested Creator must handle the fields in the same order.
 */
package com.zenrador.fismobile.repository.model.opportunity

import android.os.Parcel
import android.os.Parcelable

data class CostEstimate(
    val dependentId: String? = "",
    val participantId: String? = "",
    val oneYearEstimate: Double = 0.0,
    val fiveYearEstimate: Double = 0.0,
    val tenYearEstimate: Double = 0.0,
    val lifetimeEstimate: Double = 0.0
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Both ids are nullable, so a null id written here comes back from readString as null.
        out.writeString(dependentId)
        out.writeString(participantId)
        out.writeDouble(oneYearEstimate)
        out.writeDouble(fiveYearEstimate)
        out.writeDouble(tenYearEstimate)
        out.writeDouble(lifetimeEstimate)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CostEstimate> {
        override fun createFromParcel(parcel: Parcel): CostEstimate {
            // The reads follow the write order: two strings, then four doubles.
            return CostEstimate(parcel.readString(),
                  parcel.readString(),
                  parcel.readDouble(),
                  parcel.readDouble(),
                  parcel.readDouble(),
                  parcel.readDouble())
        }

        override fun newArray(size: Int): Array<CostEstimate?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CostEstimate> = Creator()
    }
}
