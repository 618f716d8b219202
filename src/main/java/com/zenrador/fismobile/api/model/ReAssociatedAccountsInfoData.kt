/*
 * Carries a record of six nullable strings across an Android Parcel. writeToParcel writes the
 * fields in declared order, and Creator.createFromParcel reads them back in that same order, so
 * the two must change together whenever a field is added, removed or moved.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

class ReAssociatedAccountsInfoData {
    data class ReAssociatedAccountsInfo(
        val EmprId: String?,
        val FlexAcctId: String?,
        val ParticipantId: String?,
        val PlanYrEndDte: String?,
        val PlanYrStartDte: String?,
        val TpaId: String?
    ): Parcelable {
        /**
         * Returns 0 because the record holds no file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * writeString accepts null, so an absent field comes back as null after the round trip.
         */
        override fun writeToParcel(out: Parcel, i: Int) {
            out.writeString(EmprId)
            out.writeString(FlexAcctId)
            out.writeString(ParticipantId)
            out.writeString(PlanYrEndDte)
            out.writeString(PlanYrStartDte)
            out.writeString(TpaId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ReAssociatedAccountsInfo> = Creator()
        }

        class Creator : Parcelable.Creator<ReAssociatedAccountsInfo> {
            override fun createFromParcel(inParcel: Parcel): ReAssociatedAccountsInfo {
                return ReAssociatedAccountsInfo(
                    inParcel.readString(),
                    inParcel.readString(),
                    inParcel.readString(),
                    inParcel.readString(),
                    inParcel.readString(),
                    inParcel.readString()
                )
            }

            /**
             * The array slots start as null and are filled in by the framework.
             */
            override fun newArray(size: Int): Array<ReAssociatedAccountsInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
