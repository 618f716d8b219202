/*
 * Holds a participant's flex account HsaBalance with one-year, five-year, ten-year and lifetime
 * estimates; every field is nullable.
 */
package com.zenrador.fismobile.api.model

data class ApiFundingCalculatorHsaBalanceEstimates(
    val ParticipantId: String?,
    val FlexAccountId: String?,
    val HsaBalance: Double?,
    val OneYearEstimate: Double?,
    val FiveYearEstimate: Double?,
    val TenYearEstimate: Double?,
    val LifetimeEstimate: Double?
)
