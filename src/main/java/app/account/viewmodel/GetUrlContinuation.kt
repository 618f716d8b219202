package app.account.viewmodel

/**
 * Stores the FSA store URL returned for tpaId into searchQuery.
 */
suspend inline fun AccountViewModel.getUrl(tpaId: String) {
    searchQuery = participantProvider.getFsaStoreUrl(tpaId)
}
