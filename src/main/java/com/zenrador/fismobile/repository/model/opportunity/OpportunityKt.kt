/*
 * These top-level helpers turn API values into opportunity models. One maps a type string to
 * OpportunityType; the others convert lists of funding-calculator estimates, returning an empty
 * list when the input list is null.
 */
@file:JvmName("OpportunityKt")

package com.zenrador.fismobile.repository.model.opportunity

import com.zenrador.fismobile.api.model.ApiFundingCalculatorCostEstimates
import com.zenrador.fismobile.api.model.ApiFundingCalculatorHsaBalanceEstimates

/**
 * Matching is exact and case-sensitive on apiType: "MaxOutContributions" gives
 * MAX_OUT_CONTRIBUTIONS, while "maxoutcontributions", blank text or null all give UNKNOWN.
 */
fun typeFromString(type: String?) : OpportunityType =
    type?.let {
        if (type.isNotBlank()) {
            enumValues<OpportunityType>().firstOrNull { value ->
                value.apiType == type
            }
        } else null
    } ?: OpportunityType.UNKNOWN


/**
 * Fields are copied as they are, with no defaults substituted, unlike buildHsaBalanceEstimates.
 */
fun buildCostEstimates(costEstimates: List<ApiFundingCalculatorCostEstimates>?) : List<CostEstimate> {
    val result = costEstimates?.let {
        it.map { costEstimates ->
            CostEstimate(
                dependentId = costEstimates.DependentId,
                participantId = costEstimates.ParticipantId,
                oneYearEstimate = costEstimates.OneYearEstimate,
                fiveYearEstimate = costEstimates.FiveYearEstimate,
                tenYearEstimate = costEstimates.TenYearEstimate,
                lifetimeEstimate = costEstimates.LifetimeEstimate
            )
        }
    }
    return result ?: listOf()
}

/**
 * Missing ids become "" and missing amounts become 0.0, so a list element is never dropped for
 * having null fields.
 */
fun buildHsaBalanceEstimates(hsaBalanceEstimates: List<ApiFundingCalculatorHsaBalanceEstimates>?) : List<HsaBalanceEstimates> {
    val result = hsaBalanceEstimates?.let {
        it.map { ele ->
            HsaBalanceEstimates(
                participantId = ele.ParticipantId ?: "",
                flexAccountId = ele.FlexAccountId ?: "",
                oneYearEstimate = ele.OneYearEstimate ?: 0.0,
                fiveYearEstimate = ele.FiveYearEstimate ?: 0.0,
                tenYearEstimate = ele.TenYearEstimate ?: 0.0,
                lifetimeEstimate = ele.LifetimeEstimate ?: 0.0,
                hsaBalance = ele.HsaBalance ?: 0.0
            )
        }
    }
    return result ?: listOf()
}
