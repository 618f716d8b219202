package com.zenrador.fismobile.repository.model.accountactivity

import android.os.Parcel
import android.os.Parcelable

class AccountActivityItems : ArrayList<AccountActivityItem>(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // A marker value is written, followed by the list items.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the single int 1, then the items of the list.
        parcel.writeInt(1)
        parcel.writeList(this)
    }

    companion object CREATOR: Parcelable.Creator<AccountActivityItems> {
        override fun createFromParcel(parcel: Parcel): AccountActivityItems {
            // Consumes the marker int so the parcel position stays aligned, then reads the list
            // items.
            parcel.readInt()

            val items = AccountActivityItems()
            parcel.readList(items, AccountActivityItem::class.java.classLoader)
            return items
        }

        override fun newArray(size: Int): Array<AccountActivityItems?> {
            return arrayOfNulls(size)
        }
    }
}
