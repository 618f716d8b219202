/*
 * Holds an FSA account's yearly money totals, with optional payroll info and plan dates, and
 * flattens them into a parcel. The four doubles go first, then each nested object sits behind an
 * int flag that says whether it is present. createFromParcel must read exactly the same sequence.
 */
package com.zenrador.fismobile.repository.model.account

import android.os.Parcel
import android.os.Parcelable

data class FSASummary(
    val annualElection: Double,
    val contributionsYtd: Double,
    val paidYtd: Double,
    val additionDeposits: Double,
    val payRollInfo: FSAPayrollInfo?,
    val planDates: FSAPlanDates?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<FSASummary> {
        override fun createFromParcel(
            parcel: Parcel
        ) = FSASummary(
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            if(parcel.readInt() == 0) null else FSAPayrollInfo.CREATOR.createFromParcel(parcel),
            if(parcel.readInt() == 0) null else FSAPlanDates.CREATOR.createFromParcel(parcel))
        override fun newArray(size: Int) = arrayOfNulls<FSASummary?>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(this.annualElection)
        out.writeDouble(this.contributionsYtd)
        out.writeDouble(this.paidYtd)
        out.writeDouble(this.additionDeposits)
        // A 0 flag alone stands for null. A 1 flag is followed by whatever the nested
        // writeToParcel writes, so createFromParcel reads the flag before it calls the nested
        // creator.
        if(this.payRollInfo == null) out.writeInt(0) else {
            out.writeInt(1)
            this.payRollInfo.writeToParcel(out, flags)
        }
        if(this.planDates == null) out.writeInt(0) else {
            out.writeInt(1)
            this.planDates.writeToParcel(out, flags)
        }
    }
}
