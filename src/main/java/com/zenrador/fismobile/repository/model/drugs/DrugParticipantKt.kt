/*
 * Converts a DrugParticipant to the API's ApiParticipant and back again. Plain fields copy across
 * unchanged. Pharmacy, insurance information, details and the prescription and condition lists go
 * through their own converters, each called with ?. so that a null nested object or list stays
 * null instead of becoming empty. Lists are mapped element by element, which keeps their order and
 * length.
 */
@file:JvmName("DrugParticipantKt")

package com.zenrador.fismobile.repository.model.drugs

import com.zenrador.fismobile.api.model.ApiParticipant
import com.zenrador.fismobile.repository.model.condition.toApiVendorCondition
import com.zenrador.fismobile.repository.model.condition.toVendorCondition
import com.zenrador.fismobile.repository.model.quanotix.toApiParticipantInsurance
import com.zenrador.fismobile.repository.model.quanotix.toParticipantInsurance
import com.zenrador.fismobile.repository.model.pharmacy.toApiPharmacy
import com.zenrador.fismobile.repository.model.pharmacy.toPharmacy

fun DrugParticipant.toApiParticipant() = ApiParticipant(
    PAN = PAN,
    IsLocationTrackingEnabled = isLocationTrackingEnabled,
    Score = score,
    Radius = radius,
    LastSkippedOnboardingStep = lastSkippedOnboardingStep,
    Pharmacy = pharmacy?.toApiPharmacy(),
    InsuranceInformation = insuranceInformation?.toApiParticipantInsurance(),
    Prescriptions = prescriptions?.map { it.toApiApiPrescription() },
    Id = id,
    CreateDate = createDate,
    LastUpdateDate = lastUpdateDate,
    IsProvidersSearched = isProvidersSearched,
    IsFundingCalculatorUsed = isFundingCalculatorUsed,
    IsTutorialCompleted = isTutorialCompleted,
    IsHsaHolder = isHsaHolder,
    IsPrescriptionAdded = isPrescriptionAdded,
    Conditions = conditions?.map { it.toApiVendorCondition() },
    RxCardId = rxCardId,
    IsOnboardingCompleted = isOnboardingCompleted,
    Details = details?.toApiInsuranceCarrier()
)

/**
 * Mirrors toApiParticipant field for field, so any field added to DrugParticipant or
 * ApiParticipant needs a matching line in both functions.
 */
fun ApiParticipant.toParticipant() = DrugParticipant(
    PAN = PAN,
    isLocationTrackingEnabled = IsLocationTrackingEnabled,
    score = Score,
    radius = Radius,
    lastSkippedOnboardingStep = LastSkippedOnboardingStep,
    pharmacy = Pharmacy?.toPharmacy(),
    insuranceInformation = InsuranceInformation?.toParticipantInsurance(),
    prescriptions = Prescriptions?.map { it.toPrescription() },
    id = Id,
    createDate = CreateDate,
    lastUpdateDate = LastUpdateDate,
    isProvidersSearched = IsProvidersSearched,
    isFundingCalculatorUsed = IsFundingCalculatorUsed,
    isTutorialCompleted = IsTutorialCompleted,
    isHsaHolder = IsHsaHolder,
    isPrescriptionAdded = IsPrescriptionAdded,
    conditions = Conditions?.map { it.toVendorCondition() },
    rxCardId = RxCardId,
    isOnboardingCompleted = IsOnboardingCompleted,
    details = Details?.toInsuranceCarrier()
)
