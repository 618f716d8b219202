/*
 * Handles the rate-us dialog choice by index. The last option logs RATING_INITIATED, opens the
 * app's store listing and marks RATE_US_COMPLETED. The option before it logs RATING_DENIED and
 * marks RATE_US_COMPLETED only when there are exactly three options. With three options, 2 rates,
 * 1 declines and marks completion, and 0 does nothing.
 */
package com.zenrador.fismobile.activity

import app.analytics.AnalyticsEvents
import app.analytics.EventReporter
import androidx.core.content.edit
import app.common.CredentialStore
import app.common.ExternalLinksKt.openLinkInBrowser

class RateUsDialogCallback(
    private val urls: Array<String>,
    private val main: ActivityMain
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        when (it) {
            urls.lastIndex -> {
                EventReporter.trackDefaultParameters(main.settingsViewModel, AnalyticsEvents.RATING_INITIATED)
                openLinkInBrowser(main, "market://details?id=com.fbas.fismobile")
                CredentialStore.userPreferences.edit { putBoolean("RATE_US_COMPLETED", true).apply() }
            }

            urls.lastIndex - 1 -> {
                EventReporter.trackDefaultParameters(main.settingsViewModel, AnalyticsEvents.RATING_DENIED)
                if (urls.size == 3) CredentialStore.userPreferences.edit { putBoolean("RATE_US_COMPLETED", true).apply() }
            }
        }
    }
}
