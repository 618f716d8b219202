package com.zenrador.fismobile.repository.model.profile

import com.zenrador.fismobile.api.model.ApiDependentProfileResponse
import com.zenrador.fismobile.api.model.ApiDependentResponse
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.cards.Card
import com.zenrador.fismobile.repository.model.cards.CardStatus
import app.parallel.DateUtils.parseCompactDate

/**
 * Null strings from the response become empty strings; dependentStatus is copied as is.
 */
@Suppress("LongParameterList")
fun ApiDependentResponse.toDependent() = Dependent(
    dependentId = depId ?: "",
    dependentStatus = dependentStatus,
    employeeFullName = empeFullName ?: "",
    employeeId = empeId ?: "",
    employerId = emprId ?: "",
    firstName = firstName ?: "",
    lastName = lastName ?: "",
    middleInitial = middleInitial ?: "",
    namePrefix = namePrefix ?: "",
    relationship = EmployeeRelationEnum.fromInt(relationship),
    tpaId = tpaId ?: ""
)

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
        if (flexAcctIds.isNullOrEmpty()) {
            null
        } else {
            buildList {
                flexAcctIds.forEach { idHierarchy ->
                    idHierarchy.split(",").map { s -> s.trim() }.also { idsList ->
                        addAll(idsList)
                    }
                }
            }
        }
    // Null when the dependent has no account ids; otherwise only accounts with a non-blank
    // flexAccountId that is listed.
    val cardAccounts =
        flexAcctIdCsv?.let { ids ->
            accounts.filter { !it.flexAccountId.isBlank() && ids.contains(it.flexAccountId) }
        }
    // Only NEW or ACTIVE cards belonging to this dependent count; the first match wins.
    val activeCard = cards.find {
        dependentID == it.dependentId && (it.status == CardStatus.ACTIVE || it.status == CardStatus.NEW)
    }
    // A card is needed only when the user may create cards, at least one linked account is card
    // eligible, and no NEW or ACTIVE card exists. Null cardAccounts gives false.
    val needsCardCreated = hasCreateCardAccessRight && cardAccounts?.find { it.cardEligible } != null && activeCard == null
    // Null flags default to false and null counters to 0; the employer name comes from the
    // profile, not the response.
    return DependentDetails(
        addressLine1 = addressLine1,
        addressLine2 = addressLine2,
        birthDate = birthDate.parseCompactDate(),
        cardDesignId = cardDesignID,
        cardNumber = cardNumber,
        city = city,
        country = country,
        dependentId = dependentID,
        ssn = dependentSSN,
        dependentStatus = dependentStatus ?: 0,
        eligibilityDate = eligibilityDate,
        employeeId = employeeID,
        employeeSSN = employeeSSN,
        emprId = emprId,
        endStageRenalDisease = endStageRenalDisease,
        firstName = firstName,
        flexIdSet = flexAcctIdCsv,
        isFullTimeStudent = fullTimeStudent ?: false,
        genderID = gender,
        healthPlanID = healthPlanID,
        isCardToBeIssued = issueDependentCard ?: false,
        lastName = lastName,
        lastUpdated = lastUpdated,
        medicareBeneficiary = medicareBeneficiary ?: 0,
        medicareID = medicareID,
        middleInitial = middleInitial,
        pbmId = pbmid,
        personCode = personCode,
        phone = phone,
        prefix = prefix,
        relationship = relationship,
        shippingAddressCity = shippingAddressCity,
        shippingAddressCountry = shippingAddressCountry,
        shippingAddressLine1 = shippingAddressLine1,
        shippingAddressLine2 = shippingAddressLine2,
        shippingAddressState = shippingAddressState,
        shippingAddressZip = shippingAddressZip,
        state = state,
        terminationDate = terminationDate,
        tpaId = tpaId,
        zip = zip,
        employerName = profile.employerName,
        employerId = employerId,
        cardAccounts = cardAccounts,
        hasActiveCard = activeCard != null,
        needsCardCreated = needsCardCreated,
    )
}
