/*
 * Holds a repayment transaction's SeqNum and SetlDte, both nullable; SetlDte is a String, not a
 * Date.
 */
package com.zenrador.fismobile.api.model

data class ApiRepaymentTransactionRequest(
    val SeqNum: Long?,
    val SetlDte: String?
)
