/*
 * Immutable data class holding nine nullable Double amounts, so callers must null-check each
 * amount before using it.
 */
package com.zenrador.fismobile.api.model

data class ApiClaimAdjudicationDetails(
    val ApprovedAmount: Double?,
    val DeductibleAmount: Double?,
    val DeniedAmount: Double?,
    val EligibleAmount: Double?,
    val ExcludedAmount: Double?,
    val LowFundsAmount: Double?,
    val OffsetAmount: Double?,
    val OnHoldAmount: Double?,
    val PendedAmount: Double?
)
