/*
 * Holds one pharmacy record with every field nullable, and converts it to and from ApiPharmacy
 * field by field. It also carries the record between Android components through a hand-written
 * Parcel layout: nine strings, then three flagged doubles, then two strings. writeToParcel and
 * createFromParcel must keep that sequence identical.
 */
package com.zenrador.fismobile.repository.model.pharmacy

import android.os.Parcel
import android.os.Parcelable
import com.zenrador.fismobile.api.model.ApiPharmacy

data class Pharmacy (
    val name: String?,
    val nabp: String?,
    val chainCode: String?,
    val address1: String?,
    val address2: String?,
    val city: String?,
    val state: String?,
    val zipCode: String?,
    val phone: String?,
    val latitude: Double?,
    val longitude: Double?,
    val distance: Double?,
    val type: String?,
    val clazz: String?
) : Parcelable {
    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Write order must match the positional arguments in createFromParcel; moving or adding a
     * field on only one side shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(nabp)
        parcel.writeString(chainCode)
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(zipCode)
        parcel.writeString(phone)
        // Each nullable double is preceded by a presence flag: 0 for null, 1 for a value
        if(latitude == null)  parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(latitude) }
        if(longitude == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(longitude) }
        // Example: latitude 40.7, longitude null and distance 2.5 write 1, 40.7, 0, 1, 2.5; the
        // reader sees flag 0, reads no double for longitude, and stays aligned for distance.
        if(this.distance == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(this.distance) }
        parcel.writeString(type)
        parcel.writeString(clazz)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Pharmacy> {
            // Each readInt flag decides whether a readDouble follows, mirroring the writer.
            override fun createFromParcel(parcel: Parcel) = Pharmacy(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString()
            )
            override fun newArray(size: Int): Array<Pharmacy?> = arrayOfNulls(size)
        }
    }
}
/**
 * Copies each property by name, renaming clazz to Class; nulls pass through as they are.
 */
fun Pharmacy.toApiPharmacy(): ApiPharmacy{
    return ApiPharmacy(
        Name = name,
        Nabp = nabp,
        ChainCode = chainCode,
        Address1 = address1,
        Address2 = address2,
        City = city,
        State = state,
        ZipCode = zipCode,
        Phone = phone,
        Latitude = latitude,
        Longitude = longitude,
        Distance = distance,
        Type = type,
        Class = clazz
    )
}
/**
 * Reverses toApiPharmacy, mapping Class back to clazz.
 */
fun ApiPharmacy.toPharmacy(): Pharmacy{
    return Pharmacy(
        name = Name,
        nabp = Nabp,
        chainCode = ChainCode,
        address1 = Address1,
        address2 = Address2,
        city = City,
        state = State,
        zipCode = ZipCode,
        phone = Phone,
        latitude = Latitude,
        longitude = Longitude,
        distance = Distance,
        type = Type,
        clazz = Class
    )
}
