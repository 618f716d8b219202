/*
 * Links an account id to its equity data; both may be null.
 */
package com.zenrador.fismobile.api.model

data class SmaInvestmentsInvestorAccountDetails(
        val AccountId: String?,
        val Equity: SmaInvestmentsInvestorAccountEquity?
)
