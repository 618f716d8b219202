/*
 * Loads the product partner's date bounds into viewModel.dateBounds; a null or blank id or a
 * failing service call leaves dateBounds null and throws to the caller.
 */
package contribution

suspend fun loadContributionDates(
    productPartnerId: String?,
    viewModel: ContributionViewModel
) {
     if (productPartnerId == null || productPartnerId.isBlank()) {
        // Skip API call if productPartnerId is not available
        viewModel.dateBounds = null

        throw IllegalArgumentException("Unknown Product Partner")
    }

    try {
        viewModel.dateBounds = viewModel.service.getDateBounds(productPartnerId)
    }
    catch (e: Exception) {
        viewModel.dateBounds = null

        throw e
    }
}
