/*
 * Holds contribution totals, annual elections, a payroll cycle code and plan dates as immutable
 * values.
 */
package com.zenrador.fismobile.api.model

/**
 * Plan dates stay as unparsed strings here, unlike the Date fields in ApiAccountsInfo; all ten
 * properties are nullable.
 */
data class ApiAccountPayRollInfo (
    val AutoDepositCalendarKey : Int?,
    val ContributionsYTD : Double?,
    val EmpeAnnualElection : Double?,
    val EmployeePPPContribution : Double?,
    val EmployerPPPContributionsAmount : Double?,
    val EmprAnnualElection : Double?,
    val PayrollCycle : Int?,
    val PlanEndDate : String?,
    val PlanStartDate : String?,
    val RemainingContributions : Double?
)
