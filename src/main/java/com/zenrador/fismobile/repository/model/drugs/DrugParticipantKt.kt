@file:JvmName("DrugParticipantKt")

package com.zenrador.fismobile.repository.model.drugs

import com.zenrador.fismobile.api.model.ApiParticipant
import com.zenrador.fismobile.repository.model.condition.toApiVendorCondition
import com.zenrador.fismobile.repository.model.condition.toVendorCondition
import com.zenrador.fismobile.repository.model.quanotix.toApiParticipantInsurance
import com.zenrador.fismobile.repository.model.quanotix.toParticipantInsurance
import com.zenrador.fismobile.repository.model.pharmacy.toApiPharmacy
import com.zenrador.fismobile.repository.model.pharmacy.toPharmacy

/**
 * Nested objects and lists are converted only when present; a null pharmacy, insurance,
 * prescription list, condition list or details stays null rather than becoming empty.
 */
fun DrugParticipant.toApiParticipant() = ApiParticipant(
    PAN = PAN,
    isLocationTrackingEnabled = isLocationTrackingEnabled,
    score = score,
    radius = radius,
    lastSkippedOnboardingStep = lastSkippedOnboardingStep,
    pharmacy = pharmacy?.toApiPharmacy(),
    insuranceInformation = insuranceInformation?.toApiParticipantInsurance(),
    prescriptions = prescriptions?.map { it.toApiApiPrescription() },
    id = id,
    createDate = createDate,
    lastUpdateDate = lastUpdateDate,
    isProvidersSearched = isProvidersSearched,
    isFundingCalculatorUsed = isFundingCalculatorUsed,
    isTutorialCompleted = isTutorialCompleted,
    isHsaHolder = isHsaHolder,
    isPrescriptionAdded = isPrescriptionAdded,
    conditions = conditions?.map { it.toApiVendorCondition() },
    rxCardId = rxCardId,
    isOnboardingCompleted = isOnboardingCompleted,
    details = details?.toApiInsuranceCarrier()
)

/**
 * Inverse of toApiParticipant; the scalar fields are copied as they are, so the two mappers must
 * change together when a field is added.
 */
fun ApiParticipant.toParticipant() = DrugParticipant(
    PAN = PAN,
    isLocationTrackingEnabled = isLocationTrackingEnabled,
    score = score,
    radius = radius,
    lastSkippedOnboardingStep = lastSkippedOnboardingStep,
    pharmacy = pharmacy?.toPharmacy(),
    insuranceInformation = insuranceInformation?.toParticipantInsurance(),
    prescriptions = prescriptions?.map { it.toPrescription() },
    id = id,
    createDate = createDate,
    lastUpdateDate = lastUpdateDate,
    isProvidersSearched = isProvidersSearched,
    isFundingCalculatorUsed = isFundingCalculatorUsed,
    isTutorialCompleted = isTutorialCompleted,
    isHsaHolder = isHsaHolder,
    isPrescriptionAdded = isPrescriptionAdded,
    conditions = conditions?.map { it.toVendorCondition() },
    rxCardId = rxCardId,
    isOnboardingCompleted = isOnboardingCompleted,
    details = details?.toInsuranceCarrier()
)
