/*
 * The text comes from the Application that the view model holds, so no view or activity context is
 * needed. isCurrentYear alone picks between the two strings, and defaultRequestParams returns
 * CredentialStore's language code.
 */
package app.notificationcenter

import android.app.Application
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.opportunity.MaxOutAccountInfo
import app.common.CredentialStore

/**
 * The description of a max-out-contributions opportunity: current or prior years, by the year
 * of its account information.
 */
class OpportunityErrorHandler(
    val viewModel: NotificationCenterViewModel
) : (MaxOutAccountInfo) -> String {

    override fun invoke(maxOut: MaxOutAccountInfo): String =
        viewModel.getApplication<Application>().getString(
            if (maxOut.isCurrentYear) R.string.current_years else R.string.prior_years
        )
}

/** The language the opportunities are asked for in (the Accept-Language of the request). */
fun defaultRequestParams(): String = CredentialStore.languageCode()
