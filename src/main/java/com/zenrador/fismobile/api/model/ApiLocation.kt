/*
 * Sends a location record, with its optional address detail, phone numbers and procedures, through
 * an Android Parcel and rebuilds it on the other side. A Parcel keeps no field names, only values
 * in order, so writeToParcel writes the fields in a fixed order and CREATOR.createFromParcel must
 * read them back in exactly that order. Each nullable Double or nested object is preceded by an
 * int flag, 1 for present and 0 for null. Nested items go through their own classes' writeToParcel
 * and CREATOR, so those formats must stay in step with this one.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiLocation(
    val Uuid: String?,
    val Name: String?,
    val Latitude: Double?,
    val Longitude: Double?,
    val Address: String?,
    val AddressDetail: ApiAddressDetail?,
    val GoogleMapsLink: String?,
    var Distance: Double?,
    val LocationTypes: List<String>?,
    val Rating: Double?,
    val LocationUrl: String?,
    val PhoneNumbers: List<ApiLocationPhoneNumber>?,
    val Procedures: List<ApiLocationProcedure>?,
): Parcelable
{
    companion object CREATOR : Parcelable.Creator<ApiLocation> {
        override fun createFromParcel(parcel: Parcel): ApiLocation {

            // Kotlin evaluates these arguments in the order they are written, which keeps the
            // reads lined up with the writes; moving one without its matching write shifts every
            // later read.
            return ApiLocation(
                Uuid = parcel.readString(),
                Name = parcel.readString(),
                Latitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
                Longitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
                Address = parcel.readString(),
                AddressDetail = if(parcel.readInt() == 0) null else ApiAddressDetail.CREATOR.createFromParcel(parcel),
                GoogleMapsLink = parcel.readString(),
                Distance = if (parcel.readInt() == 0) null else parcel.readDouble(),
                LocationTypes = parcel.createStringArrayList(),
                Rating = if (parcel.readInt() == 0) null else parcel.readDouble(),
                LocationUrl = parcel.readString(),
                // A null flag, then the element count, then each element
                PhoneNumbers = if (parcel.readInt() == 0) null else {
                    // For example, two phone numbers arrive as flag 1, count 2, then two records;
                    // an empty list arrives as 1 then 0 and is rebuilt as an empty list, not null.
                    val size = parcel.readInt()
                    ArrayList<ApiLocationPhoneNumber>(size).also { list ->
                        repeat(size) { list.add(ApiLocationPhoneNumber.CREATOR.createFromParcel(parcel)) }
                    }
                },
                Procedures = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<ApiLocationProcedure>(size).also { list ->
                        repeat(size) { list.add(ApiLocationProcedure.CREATOR.createFromParcel(parcel)) }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ApiLocation?>
        {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int)
    {
        out.writeString(Uuid)
        out.writeString(Name)
        // A Latitude of 12.5 writes 1 then 12.5; null writes only 0, so the reader checks the flag
        // before calling readDouble.
        Latitude?.let { out.writeInt(1); out.writeDouble(it) } ?: out.writeInt(0)
        Longitude?.let { out.writeInt(1); out.writeDouble(it) } ?: out.writeInt(0)
        out.writeString(Address)
        // apply returns the non-null receiver, so the elvis branch writes 0 only when
        // AddressDetail is null.
        AddressDetail?.apply {
            out.writeInt(1)
            AddressDetail.writeToParcel(out, flags)
        } ?: out.writeInt(0)

        out.writeString(GoogleMapsLink)
        Distance?.let { out.writeInt(1); out.writeDouble(it) } ?: out.writeInt(0)
        out.writeStringList(LocationTypes)
        Rating?.let { out.writeInt(1); out.writeDouble(it) } ?: out.writeInt(0)
        out.writeString(LocationUrl)

        PhoneNumbers?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                val v = iterator.next()
                v.writeToParcel(out, flags)
            }
        } ?: out.writeInt(0)


        Procedures?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            val iterator2 = it.iterator()
            while (iterator2.hasNext()) {
                val v2 = iterator2.next()
                v2.writeToParcel(out, flags)
            }
        } ?: out.writeInt(0)
    }
}
