/*
 * Holds one account's balance, contribution, limit, distribution and investment figures as a plain
 * immutable value with no logic of its own. Code that uses it reads the properties directly, and
 * no check ties one field to another, so totals and their parts are not kept consistent here.
 */
package com.zenrador.fismobile.api.model

/**
 * All forty properties are nullable with no defaults, so a caller must pass every one and handle
 * null on each read. The data class compares all forty values for equality, and `copy` changes one
 * field while keeping the rest.
 */
data class ApiHSAAccountInfo(
    val CurrYrCatchUpContribution: Double?,
    val CurrYrFamilyLimit: Double?,
    val CurrYrSingleLimit: Double?,
    val CurrentYear: Double?,
    val CurrentYearContributions: Double?,
    val CurrentYearDistributions: Double?,
    val CurrentYearInterestPaid: Double?,
    val CurrentYearRolloverContributions: Double?,
    val CurrentYearTotContributions: Double?,
    val EmployeePerPayPeriodAmt: Double?,
    val EmployerContributionsYTD: Double?,
    val EmployerPerPayPeriodAmt: Double?,
    val EmployerPriorYearContributions: Double?,
    val ExternalAcctId: String?,
    val HSACoverageTier: String?,
    val HSACurrentBalance: Double?,
    val HSAProductPartnerName: String?,
    val MinimumBalToInvestInTrustAcct: Double?,
    val MinimumBalanceRqdinHSAAcct: Double?,
    val PendingTrades: Double?,
    val PortfolioBalance: Double?,
    val PriorYearContributions: Double?,
    val PriorYearDistributions: Double?,
    val PriorYearRolloverContributions: Double?,
    val PriorYrCatchUpContribution: Double?,
    val PriorYrFamilyLimit: Double?,
    val PriorYrSingleLimit: Double?,
    val RemainingBalanceAmt: Double?,
    val SpentAmt: Double?,
    val TotalAvailabletoInvest: Double?,
    val TotalAvailabletoSpend: Double?,
    val TotalContributionsYTD: Double?,
    val TotalHSABalance: Double?,
    val TotalPriorContributions: Double?,
    val TrustAcctNum: String?,
    val YourContributionsYTD: Double?,
    val YourPriorYearContributions: Double?,
    val PendingAuthorizations:Double?,
    val TransferAmountsAbove:Double?,
    val MinAutoTransferAmount:Double?
)
