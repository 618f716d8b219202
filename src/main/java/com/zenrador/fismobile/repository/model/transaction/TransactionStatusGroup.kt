/*
 * Declares five constants that group transaction statuses, including UNKNOWN.
 */
package com.zenrador.fismobile.repository.model.transaction

enum class TransactionStatusGroup {
    UNKNOWN,
    APPROVED_POSTED,
    PENDING_PROCESSING,
    DENIED,
    AUTHORIZED
}
