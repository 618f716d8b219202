/*
 * Pairs a nullable cash amount with its time, kept as raw text.
 */
package com.zenrador.fismobile.api.model

data class SmaInvestmentsInvestorAccountCashSettlement(
    val UtcTime: String?,
    val Cash: Double?
)
