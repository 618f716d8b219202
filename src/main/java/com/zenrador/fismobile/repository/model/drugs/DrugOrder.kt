/*
 * Pairs a non-null name with a BigDecimal price and makes the pair Parcelable. The name is written
 * as a string and the price as a Serializable, and createFromParcel reads them back in that order.
 */
package com.zenrador.fismobile.repository.model.drugs

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class DrugOrder(
    val name: String,
    val price: BigDecimal
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeSerializable(price)
    }

    companion object CREATOR : Parcelable.Creator<DrugOrder> {
        /**
         * readString()!! throws if the slot holds null. The cast throws if the next value is not a
         * BigDecimal.
         */
        override fun createFromParcel(parcel: Parcel) = DrugOrder(
            name = parcel.readString()!!,
            price = parcel.readSerializable() as BigDecimal
        )

        override fun newArray(size: Int): Array<DrugOrder?> = arrayOfNulls(size)
    }
}
