/*
 * Pairs an optional account id with an optional integer solution state.
 */
package com.zenrador.fismobile.api.model

data class ApiInvestmentSolutionState(
    val FlexAcctId: String?,
    val InvestSolutionState: Int?
)
