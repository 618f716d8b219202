/*
 * Converts insurance carriers between the repository model and the API model, copying the same
 * eleven fields in each direction.
 */
package com.zenrador.fismobile.repository.model.drugs

import com.zenrador.fismobile.api.model.ApiInsuranceCarrier
import com.zenrador.fismobile.repository.model.quanotix.InsuranceCarrier

/**
 * Arguments are passed by position, so the field order must match the ApiInsuranceCarrier
 * constructor.
 */
fun InsuranceCarrier.toApiInsuranceCarrier() = ApiInsuranceCarrier(
    uuid,
    carrierAssociation,
    carrierBrand,
    carrierName,
    state,
    planName,
    planType,
    metalLevel,
    displayName,
    network,
    confidence
)

/**
 * This is the inverse of toApiInsuranceCarrier, and its positional order must match the
 * InsuranceCarrier constructor.
 */
fun ApiInsuranceCarrier.toInsuranceCarrier() = InsuranceCarrier(
    uuid,
    carrierAssociation,
    carrierBrand,
    carrierName,
    state,
    planName,
    planType,
    metalLevel,
    displayName,
    network,
    confidence
)
