/*
 * Turns free-form status text into a TransactionStatus constant, falling back to UNKNOWN when
 * nothing matches.
 */
package com.zenrador.fismobile.repository.model.transaction


import java.util.Locale

enum class TransactionStatus {
    APPROVED,
    ACTION_NEEDED,
    DENIED,
    AUTHORIZED,
    APPLIED_TO_DEDUCTIBLE,
    POSTED,
    PROCESSING,
    INELIGIBLE,
    NEW,
    DEDUCTIBLE,
    INSUFFICIENT,
    INSUFFICIENT_DOCUMENTATION,
    OFFSET,
    ONHOLD,
    PAID,
    OVERPAYMENT,
    OVERPAID,
    PARTIALLY_APPROVED,
    PARTIALLY_PAID,
    PENDED,
    PENDING,
    RESOLVED,
    RESOLVED_EMPLOYEE_PAY,
    REVERSED,
    INELIGIBLE_PARTIALLY_OFFSET,
    ELIGIBLE_FOR_REIMBURSEMENT,
    UNKNOWN;
    companion object{
        fun fromString(transactionString:String): TransactionStatus {
            // Newlines and spaces are removed but case is kept, so the startsWith and contains
            // checks below are case-sensitive.
            val transLowercase = transactionString.replace("\n", "").replace(" ", "").trim()
            if (transLowercase.startsWith("Approved")) return APPROVED

            if (transLowercase.startsWith("Authorized")) return AUTHORIZED

            // This check accepts the three words in any order; otherwise "Partially Approved"
            // becomes "PartiallyApproved", upper-cases to "PARTIALLYAPPROVED" and matches
            // PARTIALLY_APPROVED below.
            if (transLowercase.contains("Ineligible") && transLowercase.contains("Partially") && transLowercase.contains("Offset")) return INELIGIBLE_PARTIALLY_OFFSET
            // Enum names are compared without underscores against the upper-cased status text
            return (values().firstOrNull { it.name.replace("_", "") == transLowercase.uppercase(Locale.US) } ?: UNKNOWN)
        }
    }
}
