/*
 * Maps integer repayment codes to repayment status constants.
 */
package com.zenrador.fismobile.repository.model.transaction

enum class RepaymentStatus(
    val code: Int
) {
    NOT_APPLICABLE(0),
    NOT_PAID(1),
    PENDING(2),
    FAILED(3),
    APPROVED(4);

    companion object {
        /**
         * Null or unknown codes, such as 7, return NOT_APPLICABLE, the same result as code 0.
         */
        fun fromInt(code: Int?): RepaymentStatus {
            return values().find { e ->
                e.code == code
            } ?: NOT_APPLICABLE
        }
    }
}
