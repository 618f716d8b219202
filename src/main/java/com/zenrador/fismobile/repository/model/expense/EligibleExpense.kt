/*
 * Holds one expense record and moves it through an Android Parcel. writeToParcel writes the id,
 * the two nullable strings and the status name in a fixed order. CREATOR reads them back in that
 * same order. getId exposes expenseId as the record's identity.
 */
package com.zenrador.fismobile.repository.model.expense

import android.os.Parcel
import android.os.Parcelable
import app.parallel.HasId

data class EligibleExpense(
    val expenseId: Long,
    val expenseName: String?,
    val expenseDescription: String?,
    val status: EligibleExpenseStatus
) : HasId<Long>, Parcelable {
    override fun getId(): Long =
        expenseId

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(expenseId)
        out.writeString(expenseName)
        out.writeString(expenseDescription)
        // The status travels as its constant name, and valueOf rebuilds it on read, so both sides
        // must share the same EligibleExpenseStatus constants.
        out.writeString(status.name)
    }

    companion object CREATOR : Parcelable.Creator<EligibleExpense> {
        override fun createFromParcel(parcel: Parcel): EligibleExpense = EligibleExpense(
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            EligibleExpenseStatus.valueOf(parcel.readString())
        )

        override fun newArray(size: Int): Array<EligibleExpense?> {
            return arrayOfNulls(size)
        }
    }
}
