/*
 * Suggests pharmacy names once a zip code is set and three or more characters are typed; otherwise
 * returns an empty list.
 */
package pharmacy

suspend fun ArrowedSelectionModel.findPharmacyForAutocomplete(): List<String> {
    if (zipCode.value.isNullOrEmpty()) {
        return listOf()
    }
    val searchText = searchText.get()?: ""
    if (searchText.length < 3) {
        return listOf()
    }

    val pageSize = (radius.get() ?: "10").toInt()
    val userKey = zipCode.value ?: ""
    val searchString = "%${searchText}"

    // Null results give an empty list, and pharmacies without a name are dropped.
    val pharmacies = pharmacyProvider.searchPharmacies(userKey, pageSize, searchString) ?: listOf()

    return pharmacies.mapNotNull { it.name }
}
