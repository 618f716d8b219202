/*
 * Groups an optional list of allocations with optional portfolio and total balances.
 */
package com.zenrador.fismobile.api.model

data class ApiInvestmentDetails(
    val Portfolio: List<ApiInvestmentAllocation>?,
    val PortfolioBalance: Double?,
    val TotalBalance: Double?
)
