/*
 * Searches specialities by text, mapping each result's uuid to its display name.
 */
package app.quanotix.viewmodel

suspend fun QuanoTixViewModel.getSpecialities(query: String): Map<String, String> {
    // Queries shorter than three characters skip the request.
    if (query.length < 3)
        return emptyMap()

    val response = quanoTixProvider.searchSpecialities(100, query)
    return response.results?.mapNotNull {
        it.uuid?.let { s -> Pair(s, it.display ?: "") }
    }.orEmpty().toMap()
}
