/*
 * Holds a dependent's profile, card, address, coverage and employer data as an immutable value and
 * copies it across Android Parcels by hand. writeToParcel emits every property in one fixed
 * sequence, and CREATOR.createFromParcel reads them back in exactly that sequence, so the two must
 * be edited together: adding, dropping or reordering a field on one side shifts every later read.
 * Booleans travel as ints, dates as Serializable values, and linkedAccounts as a presence flag, a
 * count and then each Account's own parcel form.
 */
package com.zenrador.fismobile.repository.model.profile

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.zenrador.fismobile.repository.model.account.Account
import java.util.Date

/**
 * Every property has a default, so partial instances can be built. dependentStatus defaults to -1,
 * while gender, medicareBeneficiary and relationship default to 0.
 */
data class DependentDetails(
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val birthDate: Date? = null,
    val cardDesignID: String? = null,
    val cardNumber: String? = null,
    val city: String? = null,
    val country: String? = null,
    val dependentID: String? = null,
    val dependentSSN: String? = null,
    val dependentStatus: Int = -1,
    val eligibilityDate: Date? = null,
    val employeeID: String? = null,
    val employeeSSN: String? = null,
    val emprId: String? = null,
    val endStageRenalDisease: Boolean = false,
    val firstName: String? = null,
    val flexAcctIds: List<String>? = null,
    val fullTimeStudent: Boolean = false,
    val gender: Int = 0,
    val healthPlanID: String? = null,
    val issueDependentCard: Boolean = false,
    val lastName: String? = null,
    val lastUpdated: String? = null,
    val medicareBeneficiary: Int = 0,
    val medicareID: String? = null,
    val middleInitial: String? = null,
    val PBMID: String? = null,
    val personCode: String? = null,
    val phone: String? = null,
    val prefix: String? = null,
    val relationship: Int = 0,
    val shippingAddressCity: String? = null,
    val shippingAddressCountry: String? = null,
    val shippingAddressLine1: String? = null,
    val shippingAddressLine2: String? = null,
    val shippingAddressState: String? = null,
    val shippingAddressZip: String? = null,
    val state: String? = null,
    val terminationDate: Date? = null,
    val tpaId: String? = null,
    val zip: String? = null,
    val employerName: String? = null,
    val employerId: String? = null,
    val linkedAccounts: List<Account>? = null,
    val cardIssued: Boolean = false,
    val allowIssueNewCard: Boolean = false
) : Parcelable {

    // The write sequence here is the wire format that createFromParcel reads back. Nothing in the
    // Parcel marks field boundaries, so position alone identifies each value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressLine1)
        parcel.writeString(addressLine2)
        // writeSerializable accepts null, so a missing date round-trips as null through
        // readSerializable and the Date? cast.
        parcel.writeSerializable(birthDate)
        parcel.writeString(cardDesignID)
        parcel.writeString(cardNumber)
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeString(dependentID)
        parcel.writeString(dependentSSN)
        parcel.writeInt(dependentStatus)
        parcel.writeSerializable(eligibilityDate)
        parcel.writeString(employeeID)
        parcel.writeString(employeeSSN)
        parcel.writeString(emprId)
        // Each Boolean becomes 1 or 0. The reader treats any nonzero int as true.
        parcel.writeInt(if (endStageRenalDisease) 1 else 0)
        parcel.writeString(firstName)
        // writeStringList writes a length of -1 for a null list. createStringArrayList then
        // returns null, so null and empty lists stay distinct.
        parcel.writeStringList(flexAcctIds)
        parcel.writeInt(if (fullTimeStudent) 1 else 0)
        parcel.writeInt(gender)
        parcel.writeString(healthPlanID)
        parcel.writeInt(if (issueDependentCard) 1 else 0)
        parcel.writeString(lastName)
        parcel.writeString(lastUpdated)
        parcel.writeInt(medicareBeneficiary)
        parcel.writeString(medicareID)
        parcel.writeString(middleInitial)
        parcel.writeString(PBMID)
        parcel.writeString(personCode)
        parcel.writeString(phone)
        parcel.writeString(prefix)
        parcel.writeInt(relationship)
        parcel.writeString(shippingAddressCity)
        parcel.writeString(shippingAddressCountry)
        parcel.writeString(shippingAddressLine1)
        parcel.writeString(shippingAddressLine2)
        parcel.writeString(shippingAddressState)
        parcel.writeString(shippingAddressZip)
        parcel.writeString(state)
        parcel.writeSerializable(terminationDate)
        parcel.writeString(tpaId)
        parcel.writeString(zip)
        parcel.writeString(employerName)
        parcel.writeString(employerId)
        // Null marker (0 = null, 1 = present), then size and each account
        if (linkedAccounts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the elements so the reader knows how many Account records to
            // consume. For example, two accounts produce the ints 1 and 2, followed by both
            // account payloads.
            parcel.writeInt(linkedAccounts.size)
            for (account in linkedAccounts) {
                // Each Account writes itself inline, passing the same flags through, with no
                // per-item null marker. Its layout must match what Account's creator reads.
                account.writeToParcel(parcel, flags)
            }
        }
        // These two flags sit after the variable-length account block. The reader reaches them
        // correctly only if it consumes exactly the written number of accounts first.
        parcel.writeInt(if (cardIssued) 1 else 0)
        parcel.writeInt(if (allowIssueNewCard) 1 else 0)
    }

    // Returns 0 because nothing written here is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Android's Parcel
    // machinery looks up by name.
    companion object CREATOR : Parcelable.Creator<DependentDetails> {
        override fun createFromParcel(parcel: Parcel): DependentDetails {
            // Kotlin evaluates named arguments in the order they appear at the call site. This
            // argument order therefore is the read order and must mirror writeToParcel line for
            // line.
            return DependentDetails(
                addressLine1 = parcel.readString(),
                addressLine2 = parcel.readString(),
                birthDate = parcel.readSerializable() as Date?,
                cardDesignID = parcel.readString(),
                cardNumber = parcel.readString(),
                city = parcel.readString(),
                country = parcel.readString(),
                dependentID = parcel.readString(),
                dependentSSN = parcel.readString(),
                dependentStatus = parcel.readInt(),
                eligibilityDate = parcel.readSerializable() as Date?,
                employeeID = parcel.readString(),
                employeeSSN = parcel.readString(),
                emprId = parcel.readString(),
                endStageRenalDisease = parcel.readInt() != 0,
                firstName = parcel.readString(),
                flexAcctIds = parcel.createStringArrayList(),
                fullTimeStudent = parcel.readInt() != 0,
                gender = parcel.readInt(),
                healthPlanID = parcel.readString(),
                issueDependentCard = parcel.readInt() != 0,
                lastName = parcel.readString(),
                lastUpdated = parcel.readString(),
                medicareBeneficiary = parcel.readInt(),
                medicareID = parcel.readString(),
                middleInitial = parcel.readString(),
                PBMID = parcel.readString(),
                personCode = parcel.readString(),
                phone = parcel.readString(),
                prefix = parcel.readString(),
                relationship = parcel.readInt(),
                shippingAddressCity = parcel.readString(),
                shippingAddressCountry = parcel.readString(),
                shippingAddressLine1 = parcel.readString(),
                shippingAddressLine2 = parcel.readString(),
                shippingAddressState = parcel.readString(),
                shippingAddressZip = parcel.readString(),
                state = parcel.readString(),
                terminationDate = parcel.readSerializable() as Date?,
                tpaId = parcel.readString(),
                zip = parcel.readString(),
                employerName = parcel.readString(),
                employerId = parcel.readString(),
                linkedAccounts = if (parcel.readInt() == 0) {
                    // Only a marker of exactly 0 yields null. Any other int is taken as "present",
                    // and a count is read next.
                    null
                } else {
                    // The size read here sets the ArrayList's initial capacity and the number of
                    // loop passes. A size of 0 yields an empty, non-null list.
                    val size = parcel.readInt()
                    val accounts = ArrayList<Account>(size)
                    for (index in 0 until size) {
                        // parcelableCreator obtains Account's Parcelable.Creator. Each call
                        // consumes one Account record from the current parcel position.
                        accounts.add(parcelableCreator<Account>().createFromParcel(parcel))
                    }
                    accounts
                },
                cardIssued = parcel.readInt() != 0,
                allowIssueNewCard = parcel.readInt() != 0
            )
        }

        /**
         * Returns a null-filled array of the requested length for Parcel code that reads arrays of
         * this type and fills the slots afterwards.
         */
        override fun newArray(size: Int): Array<DependentDetails?> {
            return arrayOfNulls(size)
        }
    }
}
