/*
 * Holds a compact set of user identifiers, partner ids, an access-rights value and investment
 * solution states, and makes them Parcelable so they can be passed between Android components.
 * writeToParcel and createFromParcel must handle the fields in exactly the same order, because a
 * Parcel is read back sequentially with no field names.
 */
package com.zenrador.fismobile.repository.model.user

import android.os.Parcel
import android.os.Parcelable

data class ShortUserInfo(
        val employeeId: String?,
        val employerId: String?,
        val innoPartnerIds: List<String>,
        val participantAccessRights: Long,
        val tpaId: String?,
        val userId: String?,
        val smartAccountId: String?,
        val investmentSolutionStates: List<InvestmentSolutionState>

) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ShortUserInfo> {
        override fun createFromParcel(parcel: Parcel): ShortUserInfo {
            val employeeId = parcel.readString()
            val employerId = parcel.readString()
            // The non-null assertion throws if the list was written as null; writeToParcel always
            // writes a non-null list.
            val innoPartnerIds = parcel.createStringArrayList()!!
            val participantAccessRights = parcel.readLong()
            val tpaId = parcel.readString()
            val userId = parcel.readString()
            val smartAccountId = parcel.readString()
            // This count is the prefix written by writeToParcel, and it sets how many
            // InvestmentSolutionState records the loop reads in sequence.
            val size = parcel.readInt()
            val investmentSolutionStates = ArrayList<InvestmentSolutionState>(size)
            for (i in 0 until size) {
                investmentSolutionStates.add(InvestmentSolutionState.CREATOR.createFromParcel(parcel))
            }
            return ShortUserInfo(employeeId, employerId, innoPartnerIds, participantAccessRights,
                    tpaId, userId, smartAccountId, investmentSolutionStates)
        }

        override fun newArray(size: Int): Array<ShortUserInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(employeeId)
        parcel.writeString(employerId)
        parcel.writeStringList(innoPartnerIds)
        parcel.writeLong(participantAccessRights)
        parcel.writeString(tpaId)
        parcel.writeString(userId)
        parcel.writeString(smartAccountId)
        // The count must come before the elements. For example, two states write 2 followed by two
        // records, which tells the reader when to stop.
        parcel.writeInt(investmentSolutionStates.size)
        investmentSolutionStates.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
