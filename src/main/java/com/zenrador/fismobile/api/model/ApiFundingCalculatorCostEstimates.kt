/*
 * Carries one participant-and-dependent pair's cost estimates over one, five, ten years and
 * lifetime, none nullable.
 */
package com.zenrador.fismobile.api.model

data class ApiFundingCalculatorCostEstimates(
    val DependentId: String,
    val ParticipantId: String,
    val OneYearEstimate: Double,
    val FiveYearEstimate: Double,
    val TenYearEstimate: Double,
    val LifetimeEstimate: Double
)
