/*
 * Reduces the API's separate eligibility flags to one EligibleExpenseStatus.
 */
package com.zenrador.fismobile.repository.model.expense

import com.zenrador.fismobile.api.model.ApiPlanExpense

fun ApiPlanExpense.getEligibleExpenseStatus(): EligibleExpenseStatus = when {
    // The first flag that is exactly true wins, so Eligible outranks the rest; null or false flags
    // fall through, and if none is true the result is POTENTIALLY_ELIGIBLE.
    Eligible == true -> EligibleExpenseStatus.ELIGIBLE
    EligibleWithLMN == true -> EligibleExpenseStatus.ELIGIBLE_WITH_LMN
    EligibleWithRx == true -> EligibleExpenseStatus.ELIGIBLE_WITH_RX
    InEligible == true -> EligibleExpenseStatus.INELIGIBLE
    else -> EligibleExpenseStatus.POTENTIALLY_ELIGIBLE
}
