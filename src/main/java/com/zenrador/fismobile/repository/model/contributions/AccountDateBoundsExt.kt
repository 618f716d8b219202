/*
 * Maps the API date-bounds model to AccountDateBounds, passing its four fields by position, so
 * their order must match the constructor's.
 */
@file:JvmName("AccountDateBoundsKt")

package com.zenrador.fismobile.repository.model.contributions

import com.zenrador.fismobile.api.model.ApiDateBounds

fun ApiDateBounds.toAccountDateBounds(): AccountDateBounds {
    return AccountDateBounds(
        EarliestContributionDate,
        LatestPriorContributionDate,
        LatestCurrentContributionDate,
        ExternalAccountTransferDaysToDelay,
    )
}
