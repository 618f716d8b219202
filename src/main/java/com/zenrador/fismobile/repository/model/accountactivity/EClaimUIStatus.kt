/*
 * UI states of an EClaim, which can be decoded from an ordinal.
 */
package com.zenrador.fismobile.repository.model.accountactivity

enum class EClaimUIStatus {
    NONE,
    NEW,
    MATCHED,
    REIMBURSED,
    NOT_ALLOW_PARTICIPANT_CLAIM_ENTRY,
    MISS_PARTICIPANT_CLAIM_ENTRY_UI_TEMPLATE,
    IN_PROCESS,
    FULLY_PAID;

    companion object {
        /**
         * Looks up the constant by ordinal: 2 gives MATCHED, null gives null, and an out-of-range
         * value throws.
         */
        fun fromInt(value: Int?) = value?.let { values()[it] }
    }
}
