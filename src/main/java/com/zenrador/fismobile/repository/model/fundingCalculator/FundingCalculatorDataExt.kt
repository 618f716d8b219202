/*
 * Maps funding calculator API models into repository models. toFundingCalculatorData is the entry
 * point: it copies the identifiers and converts each nested list through the other three mappers,
 * keeping a null list null.
 */
package com.zenrador.fismobile.repository.model.fundingCalculator

import com.zenrador.fismobile.api.model.ApiFundingCalculatorCostEstimates
import com.zenrador.fismobile.api.model.ApiFundingCalculatorData
import com.zenrador.fismobile.api.model.ApiFundingCalculatorError
import com.zenrador.fismobile.api.model.ApiFundingCalculatorHsaBalanceEstimates
import com.zenrador.fismobile.repository.model.condition.toDependentCondition
import com.zenrador.fismobile.repository.model.opportunity.CostEstimate
import com.zenrador.fismobile.repository.model.opportunity.HsaBalanceEstimates

fun ApiFundingCalculatorCostEstimates.toCostEstimates(): CostEstimate {
    // Arguments are positional, so their order must match CostEstimate's constructor; values pass
    // through unchanged, nulls included.
    return CostEstimate(
        this.DependentId,
        this.ParticipantId,
        this.OneYearEstimate,
        this.FiveYearEstimate,
        this.TenYearEstimate,
        this.LifetimeEstimate
    )
}

/**
 * The participantId argument reaches only the condition mapper; the result's own participantId
 * comes from the API payload.
 */
fun ApiFundingCalculatorData.toFundingCalculatorData(participantId: String): FundingCalculatorData {
    return FundingCalculatorData(
        this.Pan,
        this.ParticipantId,
        this.Conditions?.map { it.toDependentCondition(participantId) },
        this.CostEstimates?.map { it.toCostEstimates() },
        this.HsaBalanceEstimates?.map { it.toHsaBalanceEstimates() },
        this.Errors?.map { it.toFundingCalculatorError() }
    )
}

fun ApiFundingCalculatorError.toFundingCalculatorError(): FundingCalculatorError {
    // Fields are copied in order, with no defaults applied.
    return FundingCalculatorError(
        this.Severity,
        this.Timestamp,
        this.Message,
        this.ReferencedObjectType,
        this.Details
    )
}

fun ApiFundingCalculatorHsaBalanceEstimates.toHsaBalanceEstimates(): HsaBalanceEstimates {
    // Missing values become empty strings and 0.0, so an absent balance reads the same as a zero
    // one.
    return HsaBalanceEstimates(
        this.ParticipantId ?: "",
        this.FlexAccountId ?: "",
        this.OneYearEstimate ?: 0.0,
        this.FiveYearEstimate ?: 0.0,
        this.TenYearEstimate ?: 0.0,
        this.LifetimeEstimate ?: 0.0,
        this.HsaBalance ?: 0.0
    )
}
