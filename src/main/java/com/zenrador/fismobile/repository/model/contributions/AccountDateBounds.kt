package com.zenrador.fismobile.repository.model.contributions

import ci.g_2
import ci.u_2
import ee.a_2
import ee.b_2

data class AccountDateBounds(
    val earliestContributionDate: u_2?,
    val latestPriorContributionDate: u_2?,
    val latestCurrentContributionDate: u_2?,
    val externalAccountTransferDaysToDelay: Int,
) {
    /**
     * Null unless both the earliest date and the latest current-year date are set; otherwise spans
     * those two dates.
     */
    val currentYearRange: a_2<g_2>?
        get() {
            return if (earliestContributionDate != null && latestCurrentContributionDate != null) {
                b_2(
                    earliestContributionDate.f.f,
                    latestCurrentContributionDate.f.f
                )
            } else {
                null
            }
        }

    /**
     * Same as currentYearRange, but ends at the latest prior-year date; null if either bound is
     * missing.
     */
    val prevYearRange: a_2<g_2>?
        get() {
            return if (earliestContributionDate != null && latestPriorContributionDate != null) {
                b_2(
                    earliestContributionDate.f.f,
                    latestPriorContributionDate.f.f
                )
            } else {
                null
            }
        }
}
