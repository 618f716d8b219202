/*
 * Writes an ApiProvider's seventeen nullable fields into an Android Parcel and rebuilds them from
 * one. writeToParcel emits the fields in declaration order, and Creator.createFromParcel reads
 * them back in exactly that order, because a Parcel stores no field names and any mismatch shifts
 * every later read. Scalars and object lists carry a 1/0 presence flag. Object lists also add a
 * size and hand each element to its own writeToParcel or CREATOR, while strings and string lists
 * rely on Parcel's built-in null encoding. The CREATOR field exposes the Creator to the Android
 * framework.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiProvider(
    val Age: Int?,
    val Degrees: List<String>?,
    val Educations: List<ApiProviderEducation>?,
    val FirstName: String?,
    val LastName: String?,
    val MiddleName: String?,
    val Gender: String?,
    val Insurances: List<ApiInsurance>?,
    val Languages: List<String>?,
    val Locations: List<ApiLocation>?,
    val Npi: String?,
    val OnlineProfiles: List<ApiOnlineProfile>?,
    val ProviderTypes: List<String>?,
    val RatingsAvg: Double?,
    val RatingsCount: Int?,
    val Specialities: List<ApiSpeciality>?,
    val Procedures: List<ApiLocationProcedure>?
): Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0;

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // A nullable Int is written as a flag and then the value: null becomes the single int 0,
        // and an Age of 42 becomes 1 followed by 42.
        if (Age != null) {
            dest.writeInt(1)
            dest.writeInt(Age!!)
        }
        else
            dest.writeInt(0)

        // writeStringList encodes null itself, so no separate flag is written, and
        // createStringArrayList gives back null on the read side.
        dest.writeStringList(Degrees)

        // An object list is written as flag, size, then each element's own parcel data; for
        // example, two educations write 1, 2, then both records back to back.
        if (Educations != null) {
            dest.writeInt(1)
            dest.writeInt(Educations!!.size)
            for (el in Educations!!)
                el?.writeToParcel(dest, flags)
        }
        else
            dest.writeInt(0)

        // writeString encodes null itself, so the name fields need no presence flag.
        dest.writeString(FirstName)

        dest.writeString(LastName)

        dest.writeString(MiddleName)

        dest.writeString(Gender)

        if (Insurances != null) {
            dest.writeInt(1)
            dest.writeInt(Insurances!!.size)
            for (el in Insurances!!)
                el?.writeToParcel(dest, flags)
        }
        else
            dest.writeInt(0)

        dest.writeStringList(Languages)

        if (Locations != null) {
            dest.writeInt(1)
            dest.writeInt(Locations!!.size)
            for (el in Locations!!)
                el?.writeToParcel(dest, flags)
        }
        else
            dest.writeInt(0)

        dest.writeString(Npi)

        if (OnlineProfiles != null) {
            dest.writeInt(1)
            dest.writeInt(OnlineProfiles!!.size)
            for (el in OnlineProfiles!!)
                el?.writeToParcel(dest, flags)
        }
        else
            dest.writeInt(0)

        dest.writeStringList(ProviderTypes)
        
        // RatingsAvg uses the same int flag scheme but writes its value with writeDouble, so the
        // reader must use readDouble to stay aligned.
        if (RatingsAvg != null) {
            dest.writeInt(1)
            dest.writeDouble(RatingsAvg!!)
        }
        else
            dest.writeInt(0)

        if (RatingsCount != null) {
            dest.writeInt(1)
            dest.writeInt(RatingsCount!!)
        }
        else
            dest.writeInt(0)

        if (Specialities != null) {
            dest.writeInt(1)
            dest.writeInt(Specialities!!.size)
            for (el in Specialities!!)
                el?.writeToParcel(dest, flags)
        }
        else
            dest.writeInt(0)

        if (Procedures != null) {
            dest.writeInt(1)
            dest.writeInt(Procedures!!.size)
            for (el in Procedures!!)
                el?.writeToParcel(dest, flags)
        }
        else
            dest.writeInt(0)
    }

    /**
     * This Creator is the reader of the format written above and must follow writeToParcel step
     * for step.
     */
    class Creator : Parcelable.Creator<ApiProvider> {

        override fun createFromParcel(source: Parcel): ApiProvider {

            // Reads the presence flag, then reads the value only when the flag is nonzero,
            // matching the one-int or two-int layout from writeToParcel.
            val Age: Int? = if (source.readInt() == 0) null else source.readInt()

            val Degrees: ArrayList<String>? = source.createStringArrayList()

            val hasEducations = source.readInt()
            var Educations: ArrayList<ApiProviderEducation>? = null
            if (hasEducations != 0) {
                // The stored size bounds the loop and presizes the ArrayList. Each element
                // consumes its own data through ApiProviderEducation.CREATOR, so the next field is
                // read only after all elements.
                val count = source.readInt()
                Educations = ArrayList<ApiProviderEducation>(count)
                var i =  0
                while (i != count) {
                    Educations.add(ApiProviderEducation.CREATOR.createFromParcel(source))
                    i++
                }
            }

            val FirstName: String? = source.readString()

            val LastName: String? = source.readString()

            val MiddleName: String? = source.readString()

            val Gender: String? = source.readString()

            val hasInsurances = source.readInt()
            var Insurances: ArrayList<ApiInsurance>? = null
            if (hasInsurances != 0) {
                val count = source.readInt()
                Insurances = ArrayList<ApiInsurance>(count)
                var i =  0
                while (i != count) {
                    Insurances.add(ApiInsurance.CREATOR.createFromParcel(source))
                    i++
                }
            }

            val Languages: ArrayList<String>? = source.createStringArrayList()

            val hasLocations = source.readInt()
            var Locations: ArrayList<ApiLocation>? = null
            if (hasLocations != 0) {
                val count = source.readInt()
                Locations = ArrayList<ApiLocation>(count)
                var i =  0
                while (i != count) {
                    Locations.add(ApiLocation.CREATOR.createFromParcel(source))
                    i++
                }
            }

            val Npi: String? = source.readString()

            val hasOnlineProfiles = source.readInt()
            var OnlineProfiles: ArrayList<ApiOnlineProfile>? = null
            if (hasOnlineProfiles != 0) {
                val count = source.readInt()
                OnlineProfiles = ArrayList<ApiOnlineProfile>(count)
                var i =  0
                while (i != count) {
                    OnlineProfiles.add(ApiOnlineProfile.CREATOR.createFromParcel(source))
                    i++
                }
            }

            val ProviderTypes: ArrayList<String>? = source.createStringArrayList()

            // The flag here is an int but the value is a double, matching the write side.
            val RatingsAvg: Double? = if (source.readInt() == 0) null else source.readDouble()

            val RatingsCount: Int? = if (source.readInt() == 0) null else source.readInt()

            val hasSpecialities = source.readInt()
            var Specialities: ArrayList<ApiSpeciality>? = null
            if (hasSpecialities != 0) {
                val count = source.readInt()
                Specialities = ArrayList<ApiSpeciality>(count)
                var i =  0
                while (i != count) {
                    Specialities.add(ApiSpeciality.CREATOR.createFromParcel(source))
                    i++
                }
            }

            val hasProcedures = source.readInt()
            var Procedures: ArrayList<ApiLocationProcedure>? = null
            if (hasProcedures != 0) {
                val count = source.readInt()
                Procedures = ArrayList<ApiLocationProcedure>(count)
                var i =  0
                while (i != count) {
                    Procedures.add(ApiLocationProcedure.CREATOR.createFromParcel(source))
                    i++
                }
            }

            // Arguments go in constructor order, which is separate from parcel order even though
            // the two match here.
            return ApiProvider(
                Age,
                Degrees,
                Educations,
                FirstName,
                LastName,
                MiddleName,
                Gender,
                Insurances,
                Languages,
                Locations,
                Npi,
                OnlineProfiles,
                ProviderTypes,
                RatingsAvg,
                RatingsCount,
                Specialities,
                Procedures
            )
        }

        /**
         * Required by Parcelable.Creator for building typed arrays; every entry starts as null.
         */
        override fun newArray(size: Int): Array<ApiProvider?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ApiProvider> = Creator()
    }
}
