/*
 * Searches for care providers for the current care type, widening the radius through the
 * configured distances until a search returns results, then turns each provider into a list item.
 * The participant is refreshed first so its insurance information can be attached to each item.
 * Procedure searches keep only providers offering the chosen procedure, fill in cost symbols and a
 * rating, and also fetch a cost estimate.
 */
package app.quanotix.viewmodel

import android.app.Application
import com.fbas.fismobile.R
import com.zenrador.fismobile.fragment.care.QuanoTixFragment.CareCategory
import com.zenrador.fismobile.repository.model.careService.CareServiceCostEstimate
import com.zenrador.fismobile.repository.model.careService.Provider
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.user.UserInfo
import app.provider.search.DollarSymbolMapper
import app.provider.search.ProviderListItem
import kotlin.math.roundToInt

internal suspend fun QuanoTixViewModel.findProviders(
    userInfo: UserInfo?
): Pair<QuanoTixViewModel.ProviderListItemForDistanceResult?, CareServiceCostEstimate?> {
    val participant = participantProvider.updateParticipant(
        DrugParticipant(
            null, null, null, null, null, null,
            null, null, null, null, null, true
        )
    )

    // The zip code falls back to an empty string and the distance to 10 when nothing is chosen.
    val zipCode = distanceOptions.getValue() ?: ""
    val distanceSelected = selectedDistance.get()?.toInt() ?: 10
    val selectedZip = selectedAddress.get()?.first ?: ""

    // The triple holds speciality, procedure and line of service in that order; any other care
    // type sends all three as null.
    val params = when (careType.get()) {
        CareCategory.PRIMARY_CARE_PROVIDER -> {
            Triple("PCP", null, null)
        }
        CareCategory.SPECIALIST -> Triple(null, selectedZip, null)
        CareCategory.PROCEDURE -> Triple(null, null, selectedZip)
        else -> Triple(null, null, null)
    }
    val speciality: String? = params.first
    val procedure: String? = params.second
    val lineOfService: String? = params.third

    // The selected distance and every larger configured distance, nearest first
    val distances =
        getApplication<Application>().resources.getStringArray(R.array.care_distance_list).toList()
            .mapNotNull { it.toIntOrNull() }.filter { it > distanceSelected }
            .plus(listOf(distanceSelected)).sorted()

    // Widen the search radius until some providers are found
    var apiResults: List<Provider> = emptyList()
    // If no distance yields data, newDistance stays at the selected distance and apiResults stays
    // empty.
    var newDistance = distanceSelected
    // For example, with configured entries 5, 10, 25 and 50 and 10 selected, the search tries 10,
    // then 25, then 50. Entries that are not integers are dropped, and the selected value is tried
    // even when it is not in the list.
    for (distance in distances) {
        val providerResponse = quanoTixProvider.findProviders(zipCode, distance, 100, procedure, speciality, lineOfService)
        if (providerResponse != null && !providerResponse.data.isNullOrEmpty()) {
            newDistance = distance
            apiResults = providerResponse.data!!
            break
        }
    }

    val providerList = when (careType.get()) {
        CareCategory.PRIMARY_CARE_PROVIDER -> apiResults.map {
            ProviderListItem.ProviderItemFactory.fromProvider(
                it,
                null,
                participant.insuranceInformation
            )
        }

        // Specialist items also get the second part of the selected address; the other types pass
        // null.
        CareCategory.SPECIALIST -> apiResults.map {
            val address = selectedAddress.get()
            ProviderListItem.ProviderItemFactory.fromProvider(
                it,
                address?.second,
                participant.insuranceInformation
            )
        }

        // Providers with no procedure whose uuid equals the line of service are dropped from the
        // list.
        CareCategory.PROCEDURE -> apiResults.mapNotNull { provider ->
            val selectedProcedure = provider.procedures?.find { it.uuid == lineOfService }
            selectedProcedure?.let { p ->
                ProviderListItem.ProviderItemFactory.fromProvider(
                    provider,
                    null,
                    participant.insuranceInformation
                ).apply {
                    val costIndex = p.cost?.costIndex ?: 0.0
                    // Example: a cost index of 5.0 halves to 2.5, which roundToInt rounds up to 3,
                    // giving three symbols; a missing index yields 0 and no symbols.
                    val score = (costIndex / 2).roundToInt()
                    val experienceIndex = p.quality?.experienceIndex ?: 0.0
                    // One symbol per half cost index point
                    this.notes.set((0 until score).joinToString("", transform = DollarSymbolMapper.instance as (Int) -> CharSequence))
                    this.cachedScore = costIndex
                    // The phone is shown only for a positive experience index, and the rating is
                    // half that index, so 8.0 becomes 4.0.
                    showPhone.set(experienceIndex > 0.0)
                    this.rating.set(
                        experienceIndex.div(2)
                    )
                    this.showLoading.set(!p.uuid.isBlank())
                    this.itemType.set(ProviderListItem.ItemType.PROCEDURE)
                }
            }
        }

        else -> emptyList()
    }


    // The result keeps both the requested distance and the distance actually used, so the two can
    // be compared.
    val result = QuanoTixViewModel.ProviderListItemForDistanceResult(
        distanceSelected,
        newDistance,
        zipCode,
        providerList
    )
    // Only procedure searches refresh the participant again and request a cost estimate for the
    // selected address key and zip code; every other type returns null as the second element.
    if (careType.get() == CareCategory.PROCEDURE) {
        participantProvider.updateParticipant(
            DrugParticipant(null, null, null, null, null, null, null, null, null, null, null, true)
        )
        val response = quanoTixProvider.getCostEstimate(selectedAddress.get()?.first, zipCode)
        return Pair(result, response)
    }

    return Pair(result, null)
}
