/*
 * Holds one pending transfer record as a plain data class; every field may be null except
 * EmprDepositAmount, which always holds a Double.
 */
package com.zenrador.fismobile.api.model

import java.util.Date

data class ApiPendingTransferResponse(
    val CardholderDisplay: Boolean?,
    val DateAvailableInInvestmentAccount: Date?,
    val DateRequested: Date?,
    val DisplayDte: String?,
    val DpstTypeCde: Int?,
    val EmpeDepositAmount: Double?,
    val EmployeeId: String?,
    val EmprDepositAmount: Double,
    val EmprId: String?,
    val FlexAcctId: String?,
    val TotalDepositAmount: Double?,
    val TpaId: String?
)
