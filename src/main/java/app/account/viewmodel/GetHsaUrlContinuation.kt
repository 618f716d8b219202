package app.account.viewmodel

/**
 * Stores the HSA store URL returned for tpaId into selectedAccountId.
 */
suspend fun AccountViewModel.getHSAUrl(tpaId: String) {
    selectedAccountId = participantProvider.getHsaStoreUrl(tpaId)
}
