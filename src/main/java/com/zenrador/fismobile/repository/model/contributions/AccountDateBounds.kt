/*
 * Describes an account's contribution date limits. Each read builds inclusive local-date ranges
 * for the current and prior years. Both ranges start at the earliest contribution date and are
 * null if either end is missing.
 */
package com.zenrador.fismobile.repository.model.contributions

import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import kotlin.ranges.ClosedRange

data class AccountDateBounds(
    val earliestContributionDate: ZonedDateTime?,
    val latestPriorContributionDate: ZonedDateTime?,
    val latestCurrentContributionDate: ZonedDateTime?,
    val externalAccountTransferDaysToDelay: Int,
) {
    val currentYearRange: ClosedRange<LocalDate>?
        get() {
            return if (earliestContributionDate != null && latestCurrentContributionDate != null) {
                // toLocalDate keeps each value's calendar date in its own zone, so the range is
                // empty when the latest date falls before the earliest.
                earliestContributionDate.toLocalDate()..latestCurrentContributionDate.toLocalDate()
            } else {
                null
            }
        }

    val prevYearRange: ClosedRange<LocalDate>?
        get() {
            return if (earliestContributionDate != null && latestPriorContributionDate != null) {
                earliestContributionDate.toLocalDate()..latestPriorContributionDate.toLocalDate()
            } else {
                null
            }
        }
}
