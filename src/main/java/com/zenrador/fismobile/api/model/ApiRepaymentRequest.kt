/*
 * Repayment request whose three fields are all non-null and must be supplied at construction.
 */
package com.zenrador.fismobile.api.model

data class ApiRepaymentRequest(
    val Amount: Double,
    val BankAccountKey: Int,
    val BankAccountName: String
)
