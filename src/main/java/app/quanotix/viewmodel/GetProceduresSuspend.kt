/*
 * Searches procedures by text, mapping each result's uuid to its display name.
 */
package app.quanotix.viewmodel

internal suspend fun QuanoTixViewModel.getProcedures(query: String): Map<String, String> {
    // Queries shorter than three characters skip the request.
    if (query.length < 3)
        return emptyMap()

    val response = quanoTixProvider.searchProcedures(100, query)
    return response.data?.mapNotNull {
        it.uuid?.let { p -> Pair(p, it.display ?: "") }
    }.orEmpty().toMap()
}
