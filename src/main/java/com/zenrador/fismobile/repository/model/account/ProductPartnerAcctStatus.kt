/*
 * Maps integer account status codes to named statuses.
 */
package com.zenrador.fismobile.repository.model.account

enum class ProductPartnerAcctStatus(private val code: Int) {
    Unknown(-1),
    Active(0),
    Inactive(1),
    Pending(2),
    Dormant(3),
    ClosedAccount(4),
    FrozenPostNoTran(5),
    FrozenPostNoDebits(6),
    FrozenPostNoChecks(7),
    RejectedNeedInfo(8),
    RejectedNoUpdates(9),
    SuspiciousActivity(10),
    Escheated(11);

    companion object {
        /**
         * Scans the entries linearly for a matching code; any unmatched code, such as 12, falls
         * back to Unknown, the same result as -1.
         */
        fun fromCode(code: Int): ProductPartnerAcctStatus {
            return values().firstOrNull { it.code == code } ?: Unknown
        }

    }
}
