/*
 * Holds one equity position of an investor account as plain data with no logic of its own. Every
 * field is nullable, so callers must check each value before using it.
 */
package com.zenrador.fismobile.api.model

data class SmaInvestmentsInvestorAccountEquityPosition(
    val Symbol: String?,
    val InstrumentId: String?,
    val OpenQty: Double?,
    val CostBasis: Double?,
    val MarketValue: Double?,
    val Side: String?,
    val PriorClose: Double?,
    val AvailableForTradingQty: Double?,
    val AvgPrice: Double?,
    val MktPrice: Double?,
    val UnrealizedPL: Double?,
    val UnrealizedDayPLPercent: Double?,
    val UnrealizedDayPL: Double?,
    val Name: String?,
    val Type: String?,
    val ResourceLink: String?,
    val ImageLink: String?,
    val EquityPercentage: Double?,
)
