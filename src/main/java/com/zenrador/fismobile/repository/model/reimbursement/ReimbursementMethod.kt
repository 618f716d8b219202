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
     * Produced for null and for any int code outside 0..6.
     */
    UNSPECIFIED
}
