/*
 * Holds one contribution, made up of an employer amount and an employee amount, together with a
 * flex key and a date, and carries it across a Parcel. writeToParcel and createFromParcel must
 * keep the same field order: a long, then the date as a serializable, then two doubles.
 */
package com.zenrador.fismobile.repository.model.contribution

import android.os.Parcel
import android.os.Parcelable

import org.threeten.bp.LocalDate

data class Contribution(
    val flexKey: Long,
    val contributionDate: LocalDate,
    val employerAmount: Double,
    val employeeAmount: Double
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(flexKey)
        // The date travels as a Serializable, so LocalDate must stay serializable and the cast on read
        // must match this type.
        out.writeSerializable(contributionDate)
        // The employer amount goes before the employee amount, matching the constructor's
        // parameter order that createFromParcel relies on.
        out.writeDouble(employerAmount)
        out.writeDouble(employeeAmount)
    }

    companion object CREATOR : Parcelable.Creator<Contribution> {
        override fun createFromParcel(parcel: Parcel): Contribution {
            // The cast to a non-null LocalDate throws if the parcel holds null or any other type
            // at this position.
            return Contribution(parcel.readLong(),
                parcel.readSerializable() as LocalDate,
                parcel.readDouble(),
                parcel.readDouble())
        }

        override fun newArray(size: Int): Array<Contribution?> {
            return arrayOfNulls(size)
        }
    }
}
