/*
 * Pairs a FlexAcctId with an InvestorId; either may be null.
 */
package com.zenrador.fismobile.api.model

data class SmaInvestmentsInvestor (
    val FlexAcctId: String?,
    val InvestorId: String?
)
