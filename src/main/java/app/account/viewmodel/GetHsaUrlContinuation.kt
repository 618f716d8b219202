package app.account.viewmodel

import app.account.viewmodel.AccountDetailsViewModel as AccountViewModel

/**
 * Stores the HSA store URL returned for tpaId into selectedAccountId.
 */
suspend fun AccountViewModel.getHSAUrl(tpaId: String) {
    filterString = participantProvider.getHSAInnovativePartnerUrl(tpaId)
}
