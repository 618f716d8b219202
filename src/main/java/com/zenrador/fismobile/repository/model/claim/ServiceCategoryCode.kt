/*
 * Holds one service category code's claim flags, code and description, optional certification
 * texts, two int values and its list of tiers, and flattens them into an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in exactly that order. Adding, removing or reordering a field therefore means changing both
 * sides together. Tiers are nested using ServiceCategoryTier's own writer and creator.
 */
package com.zenrador.fismobile.repository.model.claim

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class ServiceCategoryCode(
    val allowESignature: Boolean,
    val isDirectSubmit: Boolean,
    val allowPayProvider: Boolean,
    val allowFutureDatedClaims: Boolean,
    val scCde: String,
    val scCdeDesc: String,
    val certificationName: String?,
    val certificationText: String?,
    val scCdeOptions: Int,
    val scKey: Int,
    val serviceCategoryTiers: List<ServiceCategoryTier>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0 ints; the reader treats any non-zero int as true.
        parcel.writeInt(if (allowESignature) 1 else 0)
        parcel.writeInt(if (isDirectSubmit) 1 else 0)
        parcel.writeInt(if (allowPayProvider) 1 else 0)
        parcel.writeInt(if (allowFutureDatedClaims) 1 else 0)
        parcel.writeString(scCde)
        parcel.writeString(scCdeDesc)
        // Both certification fields may be null; writeString accepts null and readString returns
        // it, which is why they are read without a non-null assertion.
        parcel.writeString(certificationName)
        parcel.writeString(certificationText)
        parcel.writeInt(scCdeOptions)
        parcel.writeInt(scKey)
        // Tiers are written as a count followed by each tier's own parcel data
        parcel.writeInt(serviceCategoryTiers.size)
        for (tier in serviceCategoryTiers) {
            // Each tier is passed the same flags and appends its fields directly after the count.
            tier.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<ServiceCategoryCode> {
        override fun createFromParcel(parcel: Parcel): ServiceCategoryCode {
            val allowESignature = parcel.readInt() != 0
            val isDirectSubmit = parcel.readInt() != 0
            val allowPayProvider = parcel.readInt() != 0
            val allowFutureDatedClaims = parcel.readInt() != 0
            // The non-null assertion throws NullPointerException if this slot holds null, which
            // happens when the writer and reader order disagree.
            val scCde = parcel.readString()!!
            val scCdeDesc = parcel.readString()!!
            val certificationName = parcel.readString()
            val certificationText = parcel.readString()
            val scCdeOptions = parcel.readInt()
            val scKey = parcel.readInt()
            val tierCount = parcel.readInt()
            // The list is presized from the stored count; a count of 0 gives an empty list.
            val serviceCategoryTiers = ArrayList<ServiceCategoryTier>(tierCount)
            for (index in 0 until tierCount) {
                // Each tier reads from the parcel's current position, so the tiers must be
                // consumed one after another, right after the count.
                serviceCategoryTiers.add(ServiceCategoryTier.CREATOR.createFromParcel(parcel))
            }
            return ServiceCategoryCode(
                allowESignature,
                isDirectSubmit,
                allowPayProvider,
                allowFutureDatedClaims,
                scCde,
                scCdeDesc,
                certificationName,
                certificationText,
                scCdeOptions,
                scKey,
                serviceCategoryTiers
            )
        }

        override fun newArray(size: Int): Array<ServiceCategoryCode?> {
            return arrayOfNulls(size)
        }
    }
}
