/*
 * Holds an investor account's ids and integer type, trading and status codes, all nullable.
 */
package com.zenrador.fismobile.api.model

data class SmaInvestmentsInvestorAccount(
    val AccountId: String?,
    val InvestorId: String?,
    val AccountType: Int?,
    val TradingType: Int?,
    val Status: Int?
)
