/*
 * Stores the HSA innovative-partner URL for the given TPA in filterString.
 */
package app.account.viewmodel


suspend fun AccountDetailsViewModel.getHSAUrl(tpaId: String) {
    filterString = participantProvider.getHSAInnovativePartnerUrl(tpaId)
}
