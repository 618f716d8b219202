/*
 * Lets a pharmacy record be passed between Android components through a Parcel. writeToParcel
 * writes the fields in declaration order, and the nested Creator rebuilds them by reading in that
 * same order. The framework reaches the Creator through the static CREATOR field.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiPharmacy(
    val Name: String?,
    val Nabp: String?,
    val ChainCode: String?,
    val Address1: String?,
    val Address2: String?,
    val City: String?,
    val State: String?,
    val ZipCode: String?,
    val Phone: String?,
    val Latitude: Double?,
    val Longitude: Double?,
    val Distance: Double?,
    val Type: String?,
    val Class: String?
) : Parcelable {

    /**
     * Strings go through writeString, which carries null itself, but writeDouble takes a
     * primitive, so each double uses the flag scheme below.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(Name)
            writeString(Nabp)
            writeString(ChainCode)
            writeString(Address1)
            writeString(Address2)
            writeString(City)
            writeString(State)
            writeString(ZipCode)
            writeString(Phone)
            // Nullable doubles are written as a presence flag followed by the value
            if (Latitude == null) {
                // For example, a null Latitude writes only 0, while a Latitude of 40.5 writes 1
                // and then 40.5.
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(Latitude)
            }

            if (Longitude == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(Longitude)
            }

            if (Distance == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(Distance)
            }

            // Type and Class are written last, so createFromParcel must also read them last.
            writeString(Type)
            writeString(Class)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<ApiPharmacy> {

        override fun createFromParcel(parcel: Parcel): ApiPharmacy {
            return parcel.run {
                // Values are read by position: nine strings, three flag-guarded doubles, then two
                // strings. Changing the order on either side shifts every later value.
                ApiPharmacy(
                    readString(), readString(), readString(),
                    readString(), readString(), readString(),
                    readString(), readString(), readString(),
                    if (readInt() == 0) null else readDouble(),
                    if (readInt() == 0) null else readDouble(),
                    if (readInt() == 0) null else readDouble(),
                    readString(), readString()
                )
            }
        }

        override fun newArray(size: Int): Array<ApiPharmacy?> {
            return arrayOfNulls<ApiPharmacy?>(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field on ApiPharmacy, where Parcelable lookup expects
         * it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ApiPharmacy> = Creator()
    }
}
