/*
 * Parcels a care-service provider profile made of nullable numbers, strings, string lists and
 * lists of nested Parcelable models. Int and Double fields sit behind a 0/1 presence flag. String
 * lists use the Parcel string-list calls, and object lists go through the private
 * writeNullableList/readNullableList pair at the end of the file. writeToParcel and
 * Creator.createFromParcel must keep the same field order, because the parcel carries no field
 * names.
 */
package com.zenrador.fismobile.repository.model.careService

import android.os.Parcel
import android.os.Parcelable
import com.zenrador.fismobile.repository.model.provider.Education
import com.zenrador.fismobile.repository.model.provider.Insurance
import com.zenrador.fismobile.repository.model.provider.Location
import com.zenrador.fismobile.repository.model.provider.LocationProcedure

data class Provider(
    val age: Int?,
    val degrees: List<String>?,
    val educations: List<Education>?,
    val firstName: String?,
    val lastName: String?,
    val middleName: String?,
    val gender: String?,
    val insurances: List<Insurance>?,
    val languages: List<String>?,
    val locations: List<Location>?,
    val npi: String?,
    val onlineProfiles: List<OnlineProfile>?,
    val providerTypes: List<String>?,
    val ratingsAvg: Double?,
    val ratingsCount: Int?,
    val specialities: List<Speciality>?,
    val procedures: List<LocationProcedure>?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (age == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(age)
            }
            // writeStringList marks a null list separately, and createStringArrayList returns null
            // for that mark, so null and empty lists stay distinct after the round trip.
            writeStringList(degrees)
            writeNullableList(educations, flags)
            writeString(firstName)
            writeString(lastName)
            writeString(middleName)
            writeString(gender)
            writeNullableList(insurances, flags)
            writeStringList(languages)
            writeNullableList(locations, flags)
            writeString(npi)
            writeNullableList(onlineProfiles, flags)
            writeStringList(providerTypes)
            // Doubles use the same flag scheme as ints. For example, 4.5 is written as 1 then 4.5,
            // and null is written as a lone 0.
            if (ratingsAvg == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(ratingsAvg)
            }
            if (ratingsCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(ratingsCount)
            }
            writeNullableList(specialities, flags)
            writeNullableList(procedures, flags)
        }
    }

    class Creator : Parcelable.Creator<Provider> {
        /**
         * The named arguments are evaluated in the order written, which matches the write order.
         * Each flag decides whether the next value is consumed, so any change to the order on one
         * side shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel) = Provider(
            age = if (parcel.readInt() == 0) null else parcel.readInt(),
            degrees = parcel.createStringArrayList(),
            educations = parcel.readNullableList(Education.CREATOR),
            firstName = parcel.readString(),
            lastName = parcel.readString(),
            middleName = parcel.readString(),
            gender = parcel.readString(),
            insurances = parcel.readNullableList(Insurance.CREATOR),
            languages = parcel.createStringArrayList(),
            locations = parcel.readNullableList(Location.CREATOR),
            npi = parcel.readString(),
            onlineProfiles = parcel.readNullableList(OnlineProfile.CREATOR),
            providerTypes = parcel.createStringArrayList(),
            ratingsAvg = if (parcel.readInt() == 0) null else parcel.readDouble(),
            ratingsCount = if (parcel.readInt() == 0) null else parcel.readInt(),
            specialities = parcel.readNullableList(Speciality.CREATOR),
            procedures = parcel.readNullableList(LocationProcedure.CREATOR)
        )

        override fun newArray(size: Int) = arrayOfNulls<Provider>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Provider> = Creator()
    }
}

// Writes a presence flag (0 = null, 1 = present), then the size and each element.
private fun Parcel.writeNullableList(list: List<Parcelable>?, flags: Int) {
    // An empty list writes 1 then 0, which reads back as an empty list rather than null.
    if (list == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(list.size)
        for (item in list) {
            item.writeToParcel(this, flags)
        }
    }
}

// Reads a list written by writeNullableList.
private fun <T> Parcel.readNullableList(creator: Parcelable.Creator<T>): ArrayList<T>? {
    if (readInt() == 0) {
        return null
    }
    // The element count written after the flag presizes the ArrayList. Each element is built by
    // the given creator, which must match the type the elements were written as.
    val size = readInt()
    val list = ArrayList<T>(size)
    repeat(size) { list.add(creator.createFromParcel(this)) }
    return list
}
