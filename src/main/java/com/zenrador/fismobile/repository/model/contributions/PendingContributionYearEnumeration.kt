/*
 * Pairs the current and previous contribution years with the Long codes 2 and 1.
 */
package com.zenrador.fismobile.repository.model.contributions

enum class PendingContributionYearEnumeration(val value: Long) {
    CURRENT_YEAR(2),
    PREVIOUS_YEAR(1)
}
