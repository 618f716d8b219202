/*
 * Converts API dependent responses into repository models. toDependent copies a summary response
 * and replaces null text. toDependentDetails works in steps: it flattens the comma-separated flex
 * account ids and keeps the accounts they name. It then finds the dependent's current card and
 * from these decides whether a new card may be issued. Last, it copies the profile fields into
 * DependentDetails.
 */
package com.zenrador.fismobile.repository.model.profile

import com.zenrador.fismobile.api.model.ApiDependentProfileResponse
import com.zenrador.fismobile.api.model.ApiDependentResponse
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.cards.Card
import com.zenrador.fismobile.repository.model.cards.CardStatus
import app.parallel.DateUtils.parseCompactDate

/**
 * Null strings become empty strings, so Dependent never holds null text; an unknown Relationship
 * code becomes OTHER.
 */
@Suppress("LongParameterList")
fun ApiDependentResponse.toDependent() = Dependent(
    dependentId = DepId ?: "",
    dependentStatus = DependentStatus,
    employeeFullName = EmpeFullName ?: "",
    employeeId = EmpeId ?: "",
    employerId = EmprId ?: "",
    firstName = FirstName ?: "",
    lastName = LastName ?: "",
    middleInitial = MiddleInitial ?: "",
    namePrefix = NamePrefix ?: "",
    relationship = EmployeeRelationEnum.fromInt(Relationship),
    tpaId = TpaId ?: ""
)

/**
 * accounts and cards are filtered here against this dependent's ids; employerId comes from the
 * argument, while emprId copies EmprId.
 */
@Suppress("LongParameterList")
fun ApiDependentProfileResponse.toDependentDetails(
    profile: ProfileUser,
    accounts: List<Account>,
    cards: List<com.zenrador.fismobile.repository.model.cards.Card>,
    employerId: String,
    hasCreateCardAccessRight: Boolean,
): DependentDetails {
    // Each entry may hold several comma-separated account ids
    val flexAcctIdCsv =
        if (FlexAcctIds.isNullOrEmpty()) {
            // Null or empty FlexAcctIds leaves this null, which also leaves linkedAccounts null
            // and makes allowIssueNewCard false.
            null
        } else {
            // Example: ["11, 12", "13"] flattens to [11, 12, 13]; trimming drops spaces around
            // commas, and duplicates are kept.
            buildList<String> {
                FlexAcctIds.forEach { idHierarchy ->
                    idHierarchy.split(",").map { s -> s.trim() }.also { idsList ->
                        addAll(idsList)
                    }
                }
            }
        }
    // Accounts with a blank flexAccountId are skipped, so an empty id left by a stray comma never
    // matches one.
    val cardAccounts =
        flexAcctIdCsv?.let { ids ->
            accounts.filter { !it.flexAccountId.isBlank() && ids.contains(it.flexAccountId) }
        }
    // Only an ACTIVE or NEW card of this dependent counts toward cardIssued.
    val activeCard = cards.find {
        DependentID == it.dependentId && (it.status == CardStatus.ACTIVE || it.status == CardStatus.NEW)
    }
    // True only with the create-card right, at least one cardEligible linked account and no ACTIVE
    // or NEW card; e.g. eligible accounts plus a NEW card gives false.
    val needsCardCreated = hasCreateCardAccessRight && cardAccounts?.find { it.cardEligible } != null && activeCard == null
    // Nullable values get defaults here: dependentStatus and medicareBeneficiary become 0, and
    // fullTimeStudent and issueDependentCard become false.
    return DependentDetails(
        addressLine1 = AddressLine1,
        addressLine2 = AddressLine2,
        birthDate = parseCompactDate(BirthDate),
        cardDesignID = CardDesignID,
        cardNumber = CardNumber,
        city = City,
        country = Country,
        dependentID = DependentID,
        dependentSSN = DependentSSN,
        dependentStatus = DependentStatus ?: 0,
        eligibilityDate = EligibilityDate,
        employeeID = EmployeeID,
        employeeSSN = EmployeeSSN,
        emprId = EmprId,
        endStageRenalDisease = EndStageRenalDisease,
        firstName = FirstName,
        flexAcctIds = flexAcctIdCsv,
        fullTimeStudent = FullTimeStudent ?: false,
        gender = Gender,
        healthPlanID = HealthPlanID,
        issueDependentCard = IssueDependentCard ?: false,
        lastName = LastName,
        lastUpdated = LastUpdated,
        medicareBeneficiary = MedicareBeneficiary ?: 0,
        medicareID = MedicareID,
        middleInitial = MiddleInitial,
        PBMID = PBMID,
        personCode = PersonCode,
        phone = Phone,
        prefix = Prefix,
        relationship = Relationship,
        shippingAddressCity = ShippingAddressCity,
        shippingAddressCountry = ShippingAddressCountry,
        shippingAddressLine1 = ShippingAddressLine1,
        shippingAddressLine2 = ShippingAddressLine2,
        shippingAddressState = ShippingAddressState,
        shippingAddressZip = ShippingAddressZip,
        state = State,
        terminationDate = TerminationDate,
        tpaId = TpaId,
        zip = Zip,
        employerName = profile.employerName,
        employerId = employerId,
        linkedAccounts = cardAccounts,
        cardIssued = activeCard != null,
        allowIssueNewCard = needsCardCreated,
    )
}

/**
 * The key a dependent's accounts are found by: its details, fetched by its id, list the accounts
 * linked to it (see ProfileViewModel.getAccountPayments).
 */
val Dependent.accountId: String get() = dependentId
