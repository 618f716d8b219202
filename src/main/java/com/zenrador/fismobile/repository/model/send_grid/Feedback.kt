/*
 * Carries a feedback subject and body through Android parcels, writing subject then text and
 * reading them back in that same order.
 */
package com.zenrador.fismobile.repository.model.send_grid

import android.os.Parcel
import android.os.Parcelable

class Feedback(val subject: String, val text: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subject)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Feedback> {
        /**
         * Both strings are non-null when written, so these !! reads hold as long as the write
         * order is kept.
         */
        override fun createFromParcel(parcel: Parcel): Feedback {
            return Feedback(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Feedback?> {
            return arrayOfNulls(size)
        }
    }
}
