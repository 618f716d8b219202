/*
 * Holds a card's reissue text and its enabled flag, parceled as an int flag followed by the
 * string.
 */
package com.zenrador.fismobile.repository.model.cards

import android.os.Parcel
import android.os.Parcelable

data class CardReissueText(
    val reissueTextEnabled: Boolean,
    val reissueText: String
): Parcelable {
    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardReissueText> {
            // Fields are read in the order they were written; any nonzero int means enabled, and a
            // null string throws.
            override fun createFromParcel(`in`: Parcel) = CardReissueText(
                `in`.readInt() != 0, `in`.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<CardReissueText>(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if(reissueTextEnabled) 1 else 0)
        dest.writeString(reissueText)
    }
}
