package com.zenrador.fismobile.repository.model.contributions

/**
 * v is the numeric code stored in pendingContribStatusEnumeration.
 */
enum class PendingContributionStatus(val v: Int) {
    NONE(0),
    PENDING(1),
    IN_PROCESS(2),
    FAILED(3),
    PENDING_APPROVAL(4);

    /**
     * Convenience method to convert status from an Int
     * @return The enum representation, or NONE for invalid input
     */
    companion object {
        fun fromInt(status: Int): PendingContributionStatus {
            // Unknown codes map to NONE instead of throwing.
            return PendingContributionStatus.values().firstOrNull { it.v == status } ?: NONE
        }
    }
}
