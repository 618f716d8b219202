/*
 * Wraps an insertion-ordered set of saved ID strings so it can pass through an Android Parcel. The
 * writer puts the count first and then each string in set order, and the creator reads that count
 * and then that many strings back in the same order.
 */
package com.zenrador.fismobile.repository.model

import android.os.Parcel
import android.os.Parcelable

data class SavedUsernames(val mIdList: LinkedHashSet<String>): Parcelable{
    companion object CREATOR: Parcelable.Creator<SavedUsernames>{
        override fun createFromParcel(parcel: Parcel): SavedUsernames {
            val length = parcel.readInt()
            val idList: LinkedHashSet<String> = LinkedHashSet(length)
            repeat(length){
                // The set drops any duplicate string that is read back, so the result can hold
                // fewer entries than length.
                idList.add(parcel.readString())
            }
            return SavedUsernames(idList)
        }

        override fun newArray(size: Int): Array<SavedUsernames?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val length = mIdList.size
        parcel.writeInt(length)
        mIdList.forEach { parcel.writeString(it) }
    }
}
