package com.zenrador.fismobile.api.model

import ci.u_2

/**
 * Only the transfer delay is required; each contribution date may be null.
 */
data class ApiDateBounds(
    val EarliestContributionDate: u_2?,
    val LatestPriorContributionDate: u_2?,
    val LatestCurrentContributionDate: u_2?,
    val ExternalAccountTransferDaysToDelay: Int
)
