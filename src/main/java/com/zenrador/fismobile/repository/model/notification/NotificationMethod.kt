/*
 * Makes a named notification and its delivery methods Parcelable by writing the list as a count
 * followed by each DeliveryMethod's own fields.
 */
package com.zenrador.fismobile.repository.model.notification

import android.os.Parcel
import android.os.Parcelable

data class NotificationMethod(
    val name: String,
    val description: String,
    val deliveryMethods: List<DeliveryMethod>
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        out.writeString(name)
        out.writeString(description)
        // The count goes ahead of the items because the reader needs it to know how many
        // DeliveryMethod records follow.
        out.writeInt(deliveryMethods.size)
        deliveryMethods.forEach { it.writeToParcel(out, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NotificationMethod> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {

            // Reads the count and then calls DeliveryMethod.createFromParcel that many times on
            // the same parcel; a count of 0 gives the empty range 1..0, so the list comes back
            // empty.
            NotificationMethod(readString(), readString() , readInt().let { count -> ArrayList<DeliveryMethod>(count).apply { for (i in 1..count) { add(DeliveryMethod.createFromParcel(parcel))}} }
            )
        }
        override fun newArray(size: Int) =
            arrayOfNulls<NotificationMethod?>(size)
    }

}
