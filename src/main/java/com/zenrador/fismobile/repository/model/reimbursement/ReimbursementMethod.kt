package com.zenrador.fismobile.repository.model.reimbursement

/**
 * Reimbursement Methods
 */
enum class ReimbursementMethod {
    NONE,
    CHECK,
    DIRECT_DEPOSIT,
    EXTERNAL_CHECK,
    EXTERNAL_DIRECT_DEPOSIT,
    CARD,
    PAYROLL,
    /**
     * Offered with a confirmation dialog on the reimbursement method screen; no int code maps to it.
     */
    CONNECTED_CASH,
    /**
     * Produced for null and for any int code outside 0..6.
     */
    UNSPECIFIED
}
