/*
 * Bundles one participant's funding calculator results: conditions, cost estimates, HSA balance
 * estimates and errors. Every field is nullable, so absent lists arrive as null.
 */
package com.zenrador.fismobile.api.model

data class ApiFundingCalculatorData(
    val Pan: String?,
    val ParticipantId: String?,
    val Conditions: List<ApiParticipantCondition>?,
    val CostEstimates: List<ApiFundingCalculatorCostEstimates>?,
    val HsaBalanceEstimates: List<ApiFundingCalculatorHsaBalanceEstimates>?,
    val Errors: List<ApiFundingCalculatorError>?

)
