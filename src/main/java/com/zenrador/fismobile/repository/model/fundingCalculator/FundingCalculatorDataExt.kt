package com.zenrador.fismobile.repository.model.fundingCalculator

import com.zenrador.fismobile.api.model.ApiFundingCalculatorCostEstimates
import com.zenrador.fismobile.api.model.ApiFundingCalculatorData
import com.zenrador.fismobile.api.model.ApiFundingCalculatorError
import com.zenrador.fismobile.api.model.ApiFundingCalculatorHsaBalanceEstimates
import com.zenrador.fismobile.repository.model.condition.toDependentCondition
import com.zenrador.fismobile.repository.model.opportunity.CostEstimate
import com.zenrador.fismobile.repository.model.opportunity.HsaBalanceEstimates

/**
 * Values pass positionally, so reordering CostEstimate's constructor parameters silently swaps
 * estimates.
 */
fun ApiFundingCalculatorCostEstimates.toCostEstimates(): CostEstimate {
    return CostEstimate(
        this.dependentId,
        this.participantId,
        this.oneYearEstimate,
        this.fiveYearEstimate,
        this.tenYearEstimate,
        this.lifetimeEstimate
    )
}

/**
 * The participantId argument goes only to condition mapping; the stored participantId comes from
 * the API object and may differ or be null.
 */
fun ApiFundingCalculatorData.toFundingCalculatorData(participantId: String): FundingCalculatorData {
    return FundingCalculatorData(
        this.pan,
        this.participantId,
        this.conditions?.map { it.toDependentCondition(participantId) },
        this.costEstimates?.map { it.toCostEstimates() },
        this.hsaBalanceEstimates?.map { it.toHsaBalanceEstimates() },
        this.errors?.map { it.toFundingCalculatorError() }
    )
}

fun ApiFundingCalculatorError.toFundingCalculatorError(): FundingCalculatorError {
    return FundingCalculatorError(
        this.severity,
        this.timestamp,
        this.message,
        this.referencedObjectType,
        this.details
    )
}

/**
 * Missing ids become "" and missing amounts 0.0, so an absent estimate is indistinguishable from a
 * zero balance.
 */
fun ApiFundingCalculatorHsaBalanceEstimates.toHsaBalanceEstimates(): HsaBalanceEstimates {
    return HsaBalanceEstimates(
        this.participantId ?: "",
        this.flexAccountId ?: "",
        this.oneYearEstimate ?: 0.0,
        this.fiveYearEstimate ?: 0.0,
        this.tenYearEstimate ?: 0.0,
        this.lifetimeEstimate ?: 0.0,
        this.hsaBalance ?: 0.0
    )
}
