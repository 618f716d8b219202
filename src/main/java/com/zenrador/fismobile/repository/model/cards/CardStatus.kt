/*
 * Enumerates card states with numeric codes, maps codes back to states through a lazily built map,
 * and parcels each state by its name.
 */
package com.zenrador.fismobile.repository.model.cards

import android.os.Parcel
import android.os.Parcelable

enum class CardStatus(val value: Int): Parcelable {
    ALL(0),
    NEW(1),
    ACTIVE(2),
    TEMP_INACTIVE(3),
    PERM_INACTIVE(4),
    LOST_STOLEN(5);

    companion object {
        /**
         * A null or unknown code falls back to ALL, so fromInt(9) gives ALL while fromInt(3) gives
         * TEMP_INACTIVE.
         */
        fun fromInt(id: Int?): CardStatus =
            if(id == null) ALL
            else values[id] ?: ALL

        @JvmField val CREATOR: Parcelable.Creator<CardStatus> = object : Parcelable.Creator<CardStatus> {
            override fun createFromParcel(`in`: Parcel) = valueOf(`in`.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<CardStatus>(size)
        }

        private val values by lazy(ValuesMapInitializer)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
