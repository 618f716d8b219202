/*
 * Makes a delivery method choice Parcelable by writing two flags as ints around the type's enum
 * name, and reading them back in that same order.
 */
package com.zenrador.fismobile.repository.model.notification

import android.os.Parcel
import android.os.Parcelable

data class DeliveryMethod(
    val isSelected: Boolean,
    val methodType: DeliveryMethodType,
    val enabled: Boolean
) : Parcelable {

        /**
         * The order int, string, int must match createFromParcel exactly, since parcels carry no
         * field names.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = with( out) {
            out. writeInt(if (isSelected) 1 else 0)
            out.writeString(methodType.name)
            out.writeInt(if (enabled) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<DeliveryMethod> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Any nonzero int reads as true, and valueOf throws if the stored name matches no
                // DeliveryMethodType constant.
                DeliveryMethod( isSelected = readInt() !=0, DeliveryMethodType.valueOf(readString()), enabled = readInt() !=0 )
            }

            override fun newArray(size: Int): Array<DeliveryMethod?> =
                arrayOfNulls(size)
        }
    }
