/*
 * Holds one year's contribution totals, the family and single IRS limits, and a single-coverage
 * flag, and carries them across a Parcel. createFromParcel reads the fields in exactly
 * writeToParcel's order, so adding or moving a field needs the same change in both methods.
 * createEmptyObject builds a zero-filled placeholder for a given year.
 */
package com.zenrador.fismobile.repository.model.contribution

import android.os.Parcel
import android.os.Parcelable

import org.threeten.bp.Year

data class ContributionByYear(
    val year: Int,
    val yourContributions: Double,
    val employerContributions: Double,
    val currentYearContributions: Double,
    val familyIRSLimit: Double,
    val singleIRSLimit: Double,
    val isSingle: Boolean,
    val totalContributionsYTD: Double
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(year)
        out.writeDouble(yourContributions)
        out.writeDouble(employerContributions)
        out.writeDouble(currentYearContributions)
        out.writeDouble(familyIRSLimit)
        out.writeDouble(singleIRSLimit)
        // isSingle is written as an int, 1 for true and 0 for false, and createFromParcel reads
        // any nonzero value as true.
        out.writeInt(if(isSingle) 1 else 0)
        out.writeDouble(totalContributionsYTD)
    }

    companion object CREATOR : Parcelable.Creator<ContributionByYear> {

        /**
         * Year defaults to Year.now().f; every amount is zero and isSingle is true.
         */
        fun createEmptyObject(year: Int = Year.now().value) =
            ContributionByYear(year, 0.0,
                0.0, 0.0, 0.0,
                0.0,
            true, 0.0
        )

        override fun createFromParcel(parcel: Parcel) = ContributionByYear(parcel.readInt(),
            parcel.readDouble(), parcel.readDouble(), parcel.readDouble(),
            parcel.readDouble(), parcel.readDouble(), parcel.readInt() != 0,
            parcel.readDouble()
        )

        override fun newArray(size: Int): Array<ContributionByYear?> {
            return arrayOfNulls(size)
        }
    }

}
