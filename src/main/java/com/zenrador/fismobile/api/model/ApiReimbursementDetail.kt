/*
 * Carries one reimbursement line as a plain data holder, with every field nullable.
 */
package com.zenrador.fismobile.api.model

import java.util.Date

/**
 * Callers must handle any value being absent; the three dates are java.util.Date and FlexAcctKey
 * is a Long.
 */
data class ApiReimbursementDetail(
    val AccountType: String?,
    val Amount: Double?,
    val CheckNumber: String?,
    val ClaimLineNumber: Int?,
    val CustomDescription: String?,
    val Date: Date?,
    val FlexAcctKey: Long?,
    val Method: String?,
    val PaidTo: String?,
    val PrevPaidAmount: Double?,
    val Reimbursed: Boolean?,
    val ReversalDate: Date?,
    val Reversed: Boolean?,
    val CheckClearedDate: Date?
)
