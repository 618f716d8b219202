/*
 * Converts between InsuranceCarrier and ApiInsuranceCarrier field by field. Toward the model, null
 * strings become empty and a null confidence becomes 0, so nulls do not survive a round trip
 * through the API type.
 */
@file:JvmName("InsuranceCarrierKt")

package com.zenrador.fismobile.repository.model.quanotix

import com.zenrador.fismobile.api.model.ApiInsuranceCarrier

/**
 * The arguments are positional, so they depend on ApiInsuranceCarrier's constructor taking this
 * same order.
 */
fun InsuranceCarrier.toApiInsuranceCarrier(): ApiInsuranceCarrier = ApiInsuranceCarrier(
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

fun ApiInsuranceCarrier.toInsuranceCarrier(): InsuranceCarrier = InsuranceCarrier(
    uuid = uuid ?: "",
    carrierAssociation = carrierAssociation ?: "",
    carrierBrand = carrierBrand ?: "",
    carrierName = carrierName ?: "",
    state = state ?: "",
    planName = planName ?: "",
    planType = planType ?: "",
    metalLevel = metalLevel ?: "",
    displayName = displayName ?: "",
    network = network ?: "",
    confidence = confidence ?: 0
)
