/*
 * Holds a portfolio entry's name, description and market value, each of which may be null.
 */
package com.zenrador.fismobile.api.model

data class ApiInvestmentAllocation(
    val Description: String?,
    val MarketValue: Double?,
    val Name: String?
)
