/*
 * Handles a choice from an options list. Only the last index acts: it opens a browser with
 * urlFormat filled from xTpaAid and xTpaUtmSource of the current opportunities summary. Other
 * indexes do nothing.
 */
package com.zenrador.fismobile.activity

import app.common.ExternalLinksKt.openLinkInBrowser

class OpportunityUrlCallback(
    private val urls: Array<String>,
    private val main: ActivityMain,
    private val urlFormat: String
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        when (it) {
            urls.lastIndex -> {
                val summary = main.opportunitiesViewModel.opportunitiesFlow.value
                openLinkInBrowser(main, urlFormat.format(summary?.xTpaAid, summary?.xTpaUtmSource))
            }
        }
    }
}
