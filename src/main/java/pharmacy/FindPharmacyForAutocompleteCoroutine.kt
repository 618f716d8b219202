package pharmacy

suspend fun PharmacyViewModel.findPharmacyForAutocomplete(): List<String> {
    if (!userKey.hasValue()) {
        return listOf()
    }
    val searchText = searchText.get()?: ""
    // Fewer than three characters is too short to search, so no request is made.
    if (searchText.length < 3) {
        return listOf()
    }

    val pageSize = (pageSize.get() ?: "10").toInt()
    val userKey = userKey.value ?: ""
    val searchString = "%${searchText}"

    val pharmacies = pharmacyProvider.searchPharmacies(userKey, pageSize, searchString) ?: listOf()

    // Pharmacies without a name are dropped from the suggestions.
    return pharmacies.mapNotNull { it.name }
}
