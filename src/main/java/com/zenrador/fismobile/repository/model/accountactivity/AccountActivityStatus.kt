/*
 * Maps numeric activity-status codes to named constants, returning UNKNOWN when the code is null
 * or matches none.
 */
package com.zenrador.fismobile.repository.model.accountactivity

enum class AccountActivityStatus(val code: Int) {
    PAID(1),
    APPROVED(2),
    APPLIED_TO_UP_FRONT_DEDUCTIBLE(3),
    NOT_ELIGIBLE_FOR_REIMBURSEMENT(4),
    ELIGIBLE_FOR_REIMBURSEMENT(5),
    CLAIM_ADJUSTED_REVERSED(6),
    CLAIM_ADJUSTED_OVERPAID(7),
    PARTIALLY_PAID(8),
    PARTIALLY_APPROVED(9),
    PAID_OUT_OF_POCKET(10),
    SUBMITTED_UNDER_REVIEW(11),
    NEEDS_RECEIPT(12),
    DENIED(13),
    INELIGIBLE_PURCHASE_RESOLVED(15),
    INELIGIBLE_PURCHASE(16),
    MATCHED_TO_CARD_TRANSACTION(17),
    UNKNOWN(-1);

    companion object {
        /**
         * Looks up the code by linear search over values(); code 14 has no constant, so
         * fromCode(14) yields UNKNOWN, as does -1 by matching UNKNOWN itself.
         */
        fun fromCode(code: Int?): AccountActivityStatus =
            if (code == null) {
                UNKNOWN
            } else {
                values().find { it.code == code } ?: UNKNOWN
            }
    }
}
