package app.account.viewmodel

import app.account.viewmodel.AccountDetailsViewModel as AccountViewModel

/**
 * Stores the FSA store URL returned for tpaId into searchQuery.
 */
suspend inline fun AccountViewModel.getUrl(tpaId: String) {
    searchQuery = participantProvider.getInnovativePartnerUrl(tpaId)
}
