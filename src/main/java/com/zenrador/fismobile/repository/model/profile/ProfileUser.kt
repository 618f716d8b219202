/*
 * Holds one user's profile (personal, employer, billing and shipping address, bank and
 * reimbursement details) and lets it be passed between Android components as a Parcel. The parcel
 * constructor and writeToParcel must handle the same fields in the same order, because a Parcel is
 * read back strictly in sequence. Enums travel as their constant names and are restored with
 * valueOf. The reimbursement list is written as a count followed by that many names.
 */
package com.zenrador.fismobile.repository.model.profile

import android.os.Parcel
import android.os.Parcelable

import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod

import java.util.Date

/**
 * Every property has a default, so ProfileUser() builds an empty profile with blank strings, null
 * birth date and the UNSPECIFIED, UNKNOWN or NONE enum values.
 */
data class ProfileUser(
    val firstName: String = "",
    val middleInitial: String = "",
    val lastName: String = "",
    val birthDate: Date? = null,
    val gender: GenderEnum = GenderEnum.UNSPECIFIED,
    val email: String = "",
    val reimbursementMethod: ReimbursementMethod = ReimbursementMethod.UNSPECIFIED,
    val employerName: String = "",
    val employerId: String = "",
    val employeeId: String = "",
    val employeeStatus: CardholderStatusEnum = CardholderStatusEnum.UNSPECIFIED,
    val phone: String = "",
    val country: String = "",
    val state: String = "",
    val city: String = "",
    val addressLine1: String = "",
    val addressLine2: String = "",
    val zip: String = "",
    val shippingAddressCountry: String = "",
    val shippingAddressState: String = "",
    val shippingAddressCity: String = "",
    val shippingAddressLine1: String = "",
    val shippingAddressLine2: String = "",
    val shippingAddressZip: String = "",
    val bankAcctValStatus: BankAccountValidationStatus = BankAccountValidationStatus.UNKNOWN,
    val bankAcctValStatusDesc: String? = null,
    val bankName: String = "",
    val bankAccountNumber: String = "",
    val bankRoutingNumber: String = "",
    val bankAccountType: AccountType = AccountType.NONE,
    val reimbursementMethodList: List<ReimbursementMethod> = listOf(),
    val mobileNumber: String = ""
) : Parcelable {

    /**
     * Checks only the single selected reimbursementMethod, not the entries in
     * reimbursementMethodList.
     */
    val isDirectDeposit: Boolean
        get() = reimbursementMethod == ReimbursementMethod.DIRECT_DEPOSIT

    // True when no shipping address is entered, or it matches the billing address ignoring surrounding whitespace
    val isShippingAddressSameAsBilling: Boolean
        get() = (shippingAddressState.isBlank() &&
                shippingAddressCity.isBlank() &&
                shippingAddressLine1.isBlank() &&
                shippingAddressLine2.isBlank() &&
                shippingAddressZip.isBlank())
                || (
                shippingAddressCountry.trim() == country.trim() &&
                        shippingAddressState.trim() == state.trim() &&
                        shippingAddressCity.trim() == city.trim() &&
                        shippingAddressLine1.trim() == addressLine1.trim() &&
                        shippingAddressLine2.trim() == addressLine2.trim() &&
                        shippingAddressZip.trim() == zip.trim()
                )

    /**
     * Reads fields in exactly the order writeToParcel writes them. The !! calls throw if a string
     * comes back null, and valueOf throws IllegalArgumentException if a stored name matches no
     * enum constant. Only bankAcctValStatusDesc is allowed to be null.
     */
    constructor(parcel: Parcel) : this(
        firstName = parcel.readString()!!,
        middleInitial = parcel.readString()!!,
        lastName = parcel.readString()!!,
        birthDate = parcel.readSerializable() as Date?,
        gender = GenderEnum.valueOf(parcel.readString()!!),
        email = parcel.readString()!!,
        reimbursementMethod = ReimbursementMethod.valueOf(parcel.readString()!!),
        employerName = parcel.readString()!!,
        employerId = parcel.readString()!!,
        employeeId = parcel.readString()!!,
        employeeStatus = CardholderStatusEnum.valueOf(parcel.readString()!!),
        phone = parcel.readString()!!,
        country = parcel.readString()!!,
        state = parcel.readString()!!,
        city = parcel.readString()!!,
        addressLine1 = parcel.readString()!!,
        addressLine2 = parcel.readString()!!,
        zip = parcel.readString()!!,
        shippingAddressCountry = parcel.readString()!!,
        shippingAddressState = parcel.readString()!!,
        shippingAddressCity = parcel.readString()!!,
        shippingAddressLine1 = parcel.readString()!!,
        shippingAddressLine2 = parcel.readString()!!,
        shippingAddressZip = parcel.readString()!!,
        bankAcctValStatus = BankAccountValidationStatus.valueOf(parcel.readString()!!),
        bankAcctValStatusDesc = parcel.readString(),
        bankName = parcel.readString()!!,
        bankAccountNumber = parcel.readString()!!,
        bankRoutingNumber = parcel.readString()!!,
        bankAccountType = AccountType.valueOf(parcel.readString()!!),
        reimbursementMethodList = (1..parcel.readInt()).map { ReimbursementMethod.valueOf(parcel.readString()!!) },
        mobileNumber = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(middleInitial)
        parcel.writeString(lastName)
        // A null birthDate is written as a null serializable and comes back as null through the
        // Date? cast.
        parcel.writeSerializable(birthDate)
        // Enums are stored by name rather than ordinal, so reordering constants keeps old parcels
        // readable, but renaming a constant breaks them.
        parcel.writeString(gender.name)
        parcel.writeString(email)
        parcel.writeString(reimbursementMethod.name)
        parcel.writeString(employerName)
        parcel.writeString(employerId)
        parcel.writeString(employeeId)
        parcel.writeString(employeeStatus.name)
        parcel.writeString(phone)
        parcel.writeString(country)
        parcel.writeString(state)
        parcel.writeString(city)
        parcel.writeString(addressLine1)
        parcel.writeString(addressLine2)
        parcel.writeString(zip)
        parcel.writeString(shippingAddressCountry)
        parcel.writeString(shippingAddressState)
        parcel.writeString(shippingAddressCity)
        parcel.writeString(shippingAddressLine1)
        parcel.writeString(shippingAddressLine2)
        parcel.writeString(shippingAddressZip)
        parcel.writeString(bankAcctValStatus.name)
        // The one nullable string. It is written as-is, and the reader takes it without a null
        // assertion.
        parcel.writeString(bankAcctValStatusDesc)
        parcel.writeString(bankName)
        parcel.writeString(bankAccountNumber)
        parcel.writeString(bankRoutingNumber)
        parcel.writeString(bankAccountType.name)
        // The size goes first so the reader knows how many names to read before mobileNumber.
        parcel.writeInt(reimbursementMethodList.size)
        reimbursementMethodList.forEach { parcel.writeString(it.name) }
        parcel.writeString(mobileNumber)
    }

    /**
     * Returns 0 because the parcel carries only strings, ints and a serializable, with no file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProfileUser> {
            override fun createFromParcel(parcel: Parcel): ProfileUser {
                return ProfileUser(parcel)
            }

            // Returns an array of nulls of the requested size for the framework to fill in.
            override fun newArray(size: Int): Array<ProfileUser?> {
                return arrayOfNulls(size)
            }
        }
    }
}
