/*
 * Links a receipt to a claim; every field is required, but ExpenseDetails may be null.
 */
package com.zenrador.fismobile.api.model

data class ApiAddReceiptToClaim(
    val ClaimKey:Long,
    val Title: String,
    val TypeCode: String,
    val ClaimId: String,
    val TransactionKey: String,
    val ExpenseDetails: List<ApiReceiptExpenseDetails>?
)
