/*
 * Names the account fields that the server can report. Each constant keeps the server's name and,
 * for a few fields, the other names the server uses for them.
 */
package com.zenrador.fismobile.repository.model.account

/**
 * The account fields the server may list as displayable (ApiAccount.DisplayableFields), by the
 * name it gives them (apiDfName) and the other names it may use for the same field.
 */
enum class DisplayableFields(val apiDfName: String, val alternativeNames: List<String>? = null) {
    /**
     * For every entry, apiDfName is the same as the constant's own name.
     */
    AccountDisplayHeader("AccountDisplayHeader"),
    AnnualElection("AnnualElection"),
    Balance("Balance"),
    BalanceDue("BalanceDue"),
    CarryoverPeriodCustomMessage("CarryoverPeriodCustomMessage"),
    ExpiringAmount("ExpiringAmount"),
    GracePeriodCarryoverBalance("GracePeriodCarryoverBalance"),
    InterestPaidPlanToDate("InterestPaidPlanToDate"),
    /**
     * Only two entries have other names: SpendingLastDate here and Payments for PaidYTD. All
     * others are known by apiDfName alone.
     */
    LastDayforSpending("LastDayforSpending", listOf("SpendingLastDate")),
    PaidYTD("PaidYTD", listOf("Payments")),
    PlanEndDate("PlanEndDate"),
    PlanStartDate("PlanStartDate"),
    RolloverInAmt("RolloverInAmt"),
    RolloverOutAmt("RolloverOutAmt"),
    SubmitClaimsLastDate("SubmitClaimsLastDate"),
}
