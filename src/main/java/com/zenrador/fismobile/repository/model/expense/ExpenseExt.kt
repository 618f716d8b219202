package com.zenrador.fismobile.repository.model.expense

import com.zenrador.fismobile.api.model.ApiPlanExpense

/**
 * Order of checks sets priority when several flags are true; null or false everywhere gives
 * POTENTIALLY_ELIGIBLE.
 */
fun ApiPlanExpense.getEligibleExpenseStatus(): EligibleExpenseStatus = when {
    eligible == true -> EligibleExpenseStatus.ELIGIBLE
    eligibleWithLMN == true -> EligibleExpenseStatus.ELIGIBLE_WITH_LMN
    eligibleWithRx == true -> EligibleExpenseStatus.ELIGIBLE_WITH_RX
    inEligible == true -> EligibleExpenseStatus.INELIGIBLE
    else -> EligibleExpenseStatus.POTENTIALLY_ELIGIBLE
}
