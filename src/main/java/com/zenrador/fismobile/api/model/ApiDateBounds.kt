/*
 * Nullable contribution date limits plus a required delay, in days, for external account
 * transfers.
 */
package com.zenrador.fismobile.api.model

import org.threeten.bp.ZonedDateTime

data class ApiDateBounds(
    val EarliestContributionDate: ZonedDateTime?,
    val LatestPriorContributionDate: ZonedDateTime?,
    val LatestCurrentContributionDate: ZonedDateTime?,
    val ExternalAccountTransferDaysToDelay: Int
)
