/*
 * Stores the innovative-partner URL for the given TPA in searchQuery.
 */
package app.account.viewmodel


suspend inline fun AccountDetailsViewModel.getUrl(tpaId: String) {
    searchQuery = participantProvider.getInnovativePartnerUrl(tpaId)
}
