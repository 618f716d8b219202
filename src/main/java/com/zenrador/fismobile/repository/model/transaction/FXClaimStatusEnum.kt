/*
 * Converts a nullable integer claim status into a named status by a linear search over the
 * entries. Null, or any value outside 0 to 10, returns NONE, the same result as code 0.
 */
package com.zenrador.fismobile.repository.model.transaction

enum class FXClaimStatusEnum(val intValue: Int){
    NONE(0),
    PAID(1),
    APPROVED(2),
    APPLIED_TO_DEDUCTIBLE(3),
    DENIED(4),
    ELIGIBLE_FOR_REIMBURSEMENT(5),
    REVERSED(6),
    OVERPAID(7),
    PARTIALLY_PAID(8),
    PARTIALLY_APPROVED(9),
    PAID_OUT_OF_POCKET(10);

    companion object {
        fun fromInt(status: Int?): FXClaimStatusEnum {
            return values().firstOrNull { it.intValue == status } ?: NONE
        }
    }
}
