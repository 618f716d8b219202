/*
 * Holds a nullable equity total alongside a nullable list of equity positions.
 */
package com.zenrador.fismobile.api.model

data class SmaInvestmentsInvestorAccountEquity(
    val EquityValue: Double?,
    val EquityPositions: List<SmaInvestmentsInvestorAccountEquityPosition>?
)
