/*
 * CreateUserParams holds the data needed to register a new user, including a nested AnalyzeParams,
 * and can be sent through an Android Parcel. writeToParcel writes the fields in a fixed order, and
 * the Parcel constructor reads them back in that same order, starting with the nested params. Only
 * cardNumber and mobileNumber may be null.
 */
package com.zenrador.fismobile.repository.model.registration

import android.os.Parcel
import android.os.Parcelable
import com.zenrador.fismobile.repository.model.common.AnalyzeParams

data class CreateUserParams(
    val analyzeRequest: AnalyzeParams,
    val cardNumber: String?,
    val email: String,
    val employeeId: String,
    val employerId: String,
    val firstName: String,
    val lastName: String,
    val mobileNumber: String? = null,
    val password: String,
    val userId: String,
) : Parcelable {

    /**
     * Fields are read in the same order writeToParcel writes them. The nested params are read
     * directly through AnalyzeParams.CREATOR because they were written without a class header.
     * Each `!!` throws if that slot holds null, for example when the read order no longer matches
     * the write order.
     */
    constructor(parcel: Parcel) : this(
        analyzeRequest = AnalyzeParams.CREATOR.createFromParcel(parcel),
        cardNumber = parcel.readString(),
        email = parcel.readString()!!,
        employeeId = parcel.readString()!!,
        employerId = parcel.readString()!!,
        firstName = parcel.readString()!!,
        lastName = parcel.readString()!!,
        mobileNumber = parcel.readString(),
        password = parcel.readString()!!,
        userId = parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested params are written inline, without a class name header
        analyzeRequest.writeToParcel(parcel, flags)
        // cardNumber and mobileNumber may be written as null, and readString gives back null for
        // them.
        parcel.writeString(cardNumber)
        parcel.writeString(email)
        parcel.writeString(employeeId)
        parcel.writeString(employerId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(mobileNumber)
        parcel.writeString(password)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion is named CREATOR, it is exposed as the static CREATOR field that
     * Android uses to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CreateUserParams> {
        override fun createFromParcel(parcel: Parcel): CreateUserParams {
            return CreateUserParams(parcel)
        }

        override fun newArray(size: Int): Array<CreateUserParams?> {
            return arrayOfNulls(size)
        }
    }
}
