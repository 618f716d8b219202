/*
 * Maps numeric item-type codes to named constants, using UNKNOWN as the fallback for null or
 * unmatched codes, and marks four constants as claims.
 */
package com.zenrador.fismobile.repository.model.accountactivity

enum class AccountActivityItemType(val code: Int) {
    FX_CLAIM(1),
    CARD_TRANSACTION(2),
    MANUAL_CLAIM(3),
    MEMBER_EXPENSE(4),
    TC_CLAIM(5),
    MEMBER_CLAIM(7),
    DEPOSIT(8),
    HSA_TRANSACTION(9),
    HSA_BILLPAY(10),
    EARNINGS(12),
    INTEREST(13),
    FORFEITURE(14),
    UNKNOWN(-1);

    val isClaim: Boolean get() = this == FX_CLAIM || this == MANUAL_CLAIM || this == TC_CLAIM || this == MEMBER_CLAIM

    companion object {
        /**
         * Codes 6 and 11 match no constant, so fromCode(6) returns UNKNOWN.
         */
        fun fromCode(code: Int?): AccountActivityItemType =
            if (code == null) {
                UNKNOWN
            } else {
                values().find { it.code == code } ?: UNKNOWN
            }
    }
}
