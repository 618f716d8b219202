package com.zenrador.fismobile.repository.model.accountactivity

import android.os.Parcel
import android.os.Parcelable

class AccountActivityItems : ArrayList<AccountActivityItem>(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker value is written; the list items themselves are not parcelled.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Always writes the single int 1; items added to the list are dropped when parcelled.
        parcel.writeInt(1)
    }

    companion object CREATOR: Parcelable.Creator<AccountActivityItems> {
        override fun createFromParcel(parcel: Parcel): AccountActivityItems {
            // Consumes the marker int so the parcel position stays aligned, and always returns an
            // empty list.
            parcel.readInt()

            return AccountActivityItems()
        }

        override fun newArray(size: Int): Array<AccountActivityItems?> {
            return arrayOfNulls(size)
        }
    }
}
