/*
 * Flattens a location record into an Android Parcel and rebuilds it field by field in the same
 * order. Nullable doubles, the address detail and the phone list are preceded by an int flag, 0
 * for null and 1 for present, while nullable strings and the type list rely on Parcel's own null
 * handling. Nested records are written inline through their own writeToParcel and read back
 * through their CREATOR, so no class name is stored.
 */
package com.zenrador.fismobile.repository.model.provider

import android.os.Parcel
import android.os.Parcelable

data class Location(
    val uuid: String,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val address: String?,
    val addressDetail: AddressDetail?,
    val googleMapsLink: String?,
    var distance: Double?,
    val locationTypes: List<String>?,
    val rating: Double?,
    val locationUrl: String?,
    val phoneNumbers: List<LocationPhoneNumber>?,
    val procedures: List<LocationProcedure>
): Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel wrote them, so a change on one side must be
     * mirrored on the other or later fields are read from the wrong offset. The !! on uuid and
     * name throws if a null string was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) {null} else {AddressDetail.CREATOR.createFromParcel(parcel)},
        parcel.readString(),
        if (parcel.readInt() == 0) {null} else {parcel.readDouble()},
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) {null} else {parcel.readDouble()},
        parcel.readString(),
        if (parcel.readInt() == 0) {null} else {
            // The phone list is stored as flag, count, then that many entries; for two numbers the
            // stream holds 1, 2, then two phone records.
            val size = parcel.readInt()
            val list = ArrayList<LocationPhoneNumber>(size)
            repeat(size) { list.add(LocationPhoneNumber.CREATOR.createFromParcel(parcel)) }
            list
        },
        run {
            // Procedures are never null, so there is no flag, just the count followed by entries;
            // a count of 0 yields an empty list.
            val size = parcel.readInt()
            val list = ArrayList<LocationProcedure>(size)
            repeat(size) { list.add(LocationProcedure.CREATOR.createFromParcel(parcel)) }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(name)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(address)
        if (addressDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            addressDetail.writeToParcel(parcel, flags)
        }
        parcel.writeString(googleMapsLink)
        // distance is a var, so it is copied to a local val to let Kotlin smart-cast it to
        // non-null for writeDouble.
        val distance = this.distance
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(distance)
        }
        parcel.writeStringList(locationTypes)
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(rating)
        }
        parcel.writeString(locationUrl)
        if (phoneNumbers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(phoneNumbers.size)
            phoneNumbers.forEach {it.writeToParcel(parcel, flags)}
        }
        parcel.writeInt(procedures.size)
        procedures.forEach {it.writeToParcel(parcel, flags)}
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location {
            return Location(parcel)
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }
}
