package ui.drugs

import com.zenrador.fismobile.repository.model.drugs.Drug

/**
 * Searches drugs by name and pairs the results with the query they belong to.
 */
suspend fun DrugsViewModel.searchDrugsByNameContinuation(query: String): Pair<String, List<Drug>> {
    // Queries shorter than three characters are not sent and yield no results
    if (query.length < 3) {
        // Short queries skip the provider entirely and still return the query for pairing.
        return query to emptyList()
    }

    val searchResults = drugsProvider.searchDrugs(query)

    // Results stay paired with their query so callers can match responses to requests.
    return query to searchResults
}
