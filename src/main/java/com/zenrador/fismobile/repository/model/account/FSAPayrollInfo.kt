/*
 * Holds FSA payroll figures: a payroll cycle, per-cycle employer and employee contributions, and
 * remaining contributions. They are parcelled as one int followed by three doubles.
 */
package com.zenrador.fismobile.repository.model.account

import android.os.Parcel
import android.os.Parcelable

data class FSAPayrollInfo(
    val payrollCycle: Int,
    val employerContributionPerCycle: Double,
    val employeeContributionPerCycle: Double,
    val remainingContributions: Double) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(payrollCycle)
        out.writeDouble(employerContributionPerCycle)
        out.writeDouble(employeeContributionPerCycle)
        out.writeDouble(remainingContributions)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FSAPayrollInfo> {
        override fun createFromParcel(parcel: Parcel): FSAPayrollInfo {
            // Reads must mirror the write order exactly, since a Parcel stores no field names.
            // Swapping the two contribution reads would silently exchange their values.
            return FSAPayrollInfo(parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble())
        }

        override fun newArray(size: Int): Array<FSAPayrollInfo?> {
            return Array(size, { null })
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FSAPayrollInfo> = Creator()

    }
}
