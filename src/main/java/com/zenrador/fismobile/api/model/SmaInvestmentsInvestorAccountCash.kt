/*
 * Holds account cash amounts and a settlement list; only CashBalance is declared non-nullable.
 */
package com.zenrador.fismobile.api.model

data class SmaInvestmentsInvestorAccountCash(
        val CashAvailableForTrade: Double?,
        val CashAvailableForWithdrawal: Double?,
        val CashBalance: Double,
        val CashSettlement: List<SmaInvestmentsInvestorAccountCashSettlement>?
)
