/*
 * Opportunity holds one opportunity for an account and makes it Parcelable by hand so it can pass
 * between Android components. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order, so the two must be changed
 * together. Nullable ints, the enum and nested objects are each preceded by a 0/1 presence flag.
 * The companion CREATOR field is how Android finds the Creator when rebuilding an instance.
 */
package com.zenrador.fismobile.repository.model.opportunity

import android.os.Parcel
import android.os.Parcelable

import org.threeten.bp.LocalDateTime

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem

data class Opportunity(
    val id: String?,
    val type: OpportunityType?,
    val description: String?,
    val points: Int?,
    val maxOutAccountInfo: MaxOutAccountInfo? = null,
    val prescriptionSaving: PrescriptionSaving? = null,
    val accountActivityItem: AccountActivityItem? = null,
    val lastUpdateDate : LocalDateTime? = null,
    val createDate: LocalDateTime? = null,
    val flexAccountId: String? = null,
) : Parcelable {

    /**
     * The layout is: id, then flag and type name, then description, then flag and points, then
     * flag and body for each of the three nested objects, then the two dates, then flexAccountId.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The type is stored by its enum constant name rather than its apiType, so the reader can
        // use valueOf; a name that matches no constant makes valueOf throw
        // IllegalArgumentException.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
        parcel.writeString(description)
        // writeInt cannot carry null, so the flag marks presence: points = 5 writes 1 then 5,
        // while null writes only 0.
        if (points == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(points)
        }

        if (maxOutAccountInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its fields inline right after the flag, so its own Creator
            // must consume exactly those values before the next flag is read.
            maxOutAccountInfo.writeToParcel(parcel, flags)
        }

        if (prescriptionSaving == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            prescriptionSaving.writeToParcel(parcel, flags)
        }

        if (accountActivityItem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            accountActivityItem.writeToParcel(parcel, flags)
        }

        // writeSerializable accepts null itself, so the dates need no presence flag.
        parcel.writeSerializable(lastUpdateDate)

        parcel.writeSerializable(createDate)

        parcel.writeString(flexAccountId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Opportunity> {
        override fun createFromParcel(parcel: Parcel): Opportunity {
            val id: String? = parcel.readString()
            val typeString: String?
            val type = if (parcel.readInt() == 0) {
                null
            } else {
                typeString = parcel.readString()
                // The writer emits flag 1 only together with a non-null name, so the non-null
                // assertion holds for parcels produced by writeToParcel.
                OpportunityType.valueOf(typeString!!)
            }
            val description: String? = parcel.readString()
            val points: Int?
            if (parcel.readInt() == 0) {
                points = null
            } else {
                points = parcel.readInt()
            }
            val maxOutAccountInfo: MaxOutAccountInfo?
            if (parcel.readInt() == 0) {
                maxOutAccountInfo = null
            } else {
                maxOutAccountInfo = MaxOutAccountInfo.CREATOR.createFromParcel(parcel)
            }
            val prescriptionSaving: PrescriptionSaving?
            if (parcel.readInt() == 0) {
                prescriptionSaving = null
            } else {
                prescriptionSaving = PrescriptionSaving.CREATOR.createFromParcel(parcel)
            }
            val accountActivityItem: AccountActivityItem?
            if (parcel.readInt() == 0) {
                accountActivityItem = null
            } else {
                accountActivityItem = AccountActivityItem.CREATOR.createFromParcel(parcel)
            }
            // The nullable cast lets a date that was written as null come back as null.
            val lastUpdateDate = parcel.readSerializable() as LocalDateTime?

            val createdDate = parcel.readSerializable() as LocalDateTime?

            val flexId: String? = parcel.readString()
            // The arguments are positional and must stay in constructor order; swapping the two
            // dates, for example, would compile but mix them up.
            return Opportunity(
                id,
                type,
                description,
                points,
                maxOutAccountInfo,
                prescriptionSaving,
                accountActivityItem,
                lastUpdateDate,
                createdDate,
                flexId
            )
        }

        override fun newArray(size: Int): Array<Opportunity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Opportunity> = Creator()
    }
}
