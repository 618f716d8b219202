/*
 * Bundles the registration flag for choosing an employer by name with the list of employers, and
 * flattens both into one parcel. The flag goes first as 1 or 0, then the list size, then each
 * employer's two strings inline, and createFromParcel must read them back in exactly that order.
 */
package com.zenrador.fismobile.repository.model.signup

import android.os.Parcel
import android.os.Parcelable

data class EmployersModel(
    val allowSelEmployerByNameInRegistration: Boolean,
    val employers: List<Employer> = listOf()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (allowSelEmployerByNameInRegistration) 1 else 0)
        parcel.writeInt(employers.size)
        employers.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<EmployersModel> {
        override fun createFromParcel(parcel: Parcel): EmployersModel {
            val allowSelEmployerByNameInRegistration = parcel.readInt() != 0
            // Count written by writeToParcel, followed by that many employers
            val size = parcel.readInt()
            // Presized to the count, so an empty list writes 0 and reads back as an empty list
            // with no employers read.
            val employers = ArrayList<Employer>(size)
            repeat(size) {
                employers.add(Employer.CREATOR.createFromParcel(parcel))
            }
            return EmployersModel(allowSelEmployerByNameInRegistration, employers)
        }

        override fun newArray(size: Int): Array<EmployersModel?> {
            return arrayOfNulls(size)
        }
    }
}
