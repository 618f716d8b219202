/*
 * Holds one coverage period's election, remaining balance, spent amount, optional start and end
 * dates and optional descriptions, and packs them into a Parcel and back. Creator.createFromParcel
 * must read the fields in the same order that writeToParcel writes them, or every later value is
 * misread.
 */
package com.zenrador.fismobile.repository.model.account

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class CoveragePeriodInfo(
    val annualElection: Double,
    val remainingBalance: Double,
    val spent: Double,
    val endDate: Date?,
    val startDate: Date?,
    val lifeEventDescription: String?,
    val customPlanDescription: String?,
    val showCustomPlanDescriptionInCoveragePeriods: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(annualElection)
        parcel.writeDouble(remainingBalance)
        parcel.writeDouble(spent)
        // Dates go through Java serialization, which also carries a null date. Note that endDate
        // is written before startDate, unlike the constructor order.
        parcel.writeSerializable(endDate)
        parcel.writeSerializable(startDate)
        parcel.writeString(lifeEventDescription)
        parcel.writeString(customPlanDescription)
        // The flag is stored as 1 or 0 and read back as a nonzero check.
        parcel.writeInt(if (showCustomPlanDescriptionInCoveragePeriods) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CoveragePeriodInfo> {
        override fun createFromParcel(parcel: Parcel): CoveragePeriodInfo {
            return CoveragePeriodInfo(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CoveragePeriodInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoveragePeriodInfo> = Creator()
    }
}
