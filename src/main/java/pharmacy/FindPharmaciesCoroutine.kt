/*
 * Searches pharmacies near the zip code by name, retrying at wider configured distances until one
 * returns results. It then turns the results into list items and reports both the requested and
 * the actually searched distance.
 */
package pharmacy

import android.app.Application
import app.quanotix.viewmodel.QuanoTixViewModel
import app.provider.search.ProviderListItem.ProviderItemFactory
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy

suspend fun ArrowedSelectionModel.findPharmacies(): QuanoTixViewModel.ProviderListItemForDistanceResult {
    val userKey = zipCode.value ?: ""
    val requiredMiles = (radius.get() ?: "10").toInt()

    val searchName = searchText.get() ?: ""

    var searchResults = listOf<Pharmacy>()
    // the requested distance and every larger configured one, nearest first
    val checkDistances = (getApplication<Application>().resources.getStringArray(R.array.care_distance_list)
        .mapNotNull { it.toIntOrNull() }.filter { it > requiredMiles } + listOf(requiredMiles)).sorted()
    // If no distance yields results, this stays at the requested value and the item list is empty.
    var searchedDistance = requiredMiles
    for (d in checkDistances) {
        val results = pharmacyProvider.searchPharmacies(userKey, d, "%${searchName}")
        // With requested 10 and configured 5, 25, 50, the tries are 10, 25, 50, and the first
        // non-empty result wins.
        if (!results.isNullOrEmpty()) {
            searchedDistance = d
            searchResults = results
            break
        }
    }

    val items = searchResults.map { ProviderItemFactory.fromPharmacy(getApplication<Application>(), it) }
    return QuanoTixViewModel.ProviderListItemForDistanceResult(requiredMiles, searchedDistance, userKey, items)
}
