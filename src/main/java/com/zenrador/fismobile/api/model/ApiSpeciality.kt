/*
 * Describes one provider speciality: its taxonomy codes, specialty names and display text. It is
 * parcelled as thirteen nullable strings, written and read back in declaration order.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiSpeciality(
    val Uuid: String?,
    val TaxonomyCode: String?,
    val ProviderName: String?,
    val Colloquial: String?,
    val BoardSpecialty: String?,
    val BoardSubSpeciality: String?,
    val NonMdSpecialty: String?,
    val NonMdSubSpecialty: String?,

    val Taxonomy1: String?,
    val Taxonomy2: String?,
    val Taxonomy3: String?,

    val Display: String?,
    val ProviderType: String?
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel exactly, since a Parcel stores values by
     * position rather than by name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(Uuid)
        out.writeString(TaxonomyCode)
        out.writeString(ProviderName)
        out.writeString(Colloquial)
        out.writeString(BoardSpecialty)
        out.writeString(BoardSubSpeciality)
        out.writeString(NonMdSpecialty)
        out.writeString(NonMdSubSpecialty)
        out.writeString(Taxonomy1)
        out.writeString(Taxonomy2)
        out.writeString(Taxonomy3)
        out.writeString(Display)
        out.writeString(ProviderType)
    }

    companion object CREATOR : Parcelable.Creator<ApiSpeciality> {
        override fun createFromParcel(parcel: Parcel): ApiSpeciality {
            // Each readString call takes the next value by position. If one side were reordered,
            // values would land in the wrong fields; for example, swapping the reads of
            // ProviderName and Colloquial would return each in the other.
            return ApiSpeciality(
                Uuid = parcel.readString(),
                TaxonomyCode = parcel.readString(),
                ProviderName = parcel.readString(),
                Colloquial = parcel.readString(),
                BoardSpecialty = parcel.readString(),
                BoardSubSpeciality = parcel.readString(),
                NonMdSpecialty = parcel.readString(),
                NonMdSubSpecialty = parcel.readString(),
                Taxonomy1 = parcel.readString(),
                Taxonomy2 = parcel.readString(),
                Taxonomy3 = parcel.readString(),
                Display = parcel.readString(),
                ProviderType = parcel.readString()
            )
        }

        /**
         * Returns an array of the given size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<ApiSpeciality?> {
            return arrayOfNulls(size)
        }
    }
}
