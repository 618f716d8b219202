/*
 * The eligibility outcomes an expense can carry; EligibleExpense parcels these by constant name.
 */
package com.zenrador.fismobile.repository.model.expense

enum class EligibleExpenseStatus {
    ELIGIBLE,
    ELIGIBLE_WITH_LMN,
    ELIGIBLE_WITH_RX,
    INELIGIBLE,
    POTENTIALLY_ELIGIBLE
}
