/*
 * Wraps a single non-null Long, ExpenseKey, as its only field.
 */
package com.zenrador.fismobile.api.model

data class ApiReceiptExpenseDetails (
    val ExpenseKey: Long
)
