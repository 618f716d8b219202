/*
 * Carries the four optional dates of an FSA plan through Android parcels, writing each date as a
 * serializable and reading them back in the same order.
 */
package com.zenrador.fismobile.repository.model.account

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class FSAPlanDates(
    val startDate: Date?,
    val endDate: Date?,
    val lastDayToSpend: Date?,
    val lastDayToSubmitClaim: Date?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<FSAPlanDates> {
        override fun createFromParcel(
            parcel: Parcel
        ) = FSAPlanDates(
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?
        )
        override fun newArray(size: Int) = arrayOfNulls<FSAPlanDates?>(size)
    }

    override fun describeContents() = 0
    /**
     * The write order here must match the read order in createFromParcel; a null date is written
     * as a null marker and read back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(this.startDate)
        out.writeSerializable(this.endDate)
        out.writeSerializable(this.lastDayToSpend)
        out.writeSerializable(this.lastDayToSubmitClaim)
    }
}
