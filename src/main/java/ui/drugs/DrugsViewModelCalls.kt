@file:JvmName("DrugsViewModelCalls")

package ui.drugs

import androidx.lifecycle.viewModelScope

/** Searches drugs by name; the query and the drugs found come in [DrugsViewModel.drugsResult]. */
fun DrugsViewModel.searchDrugsByName(query: String) =
    drugsResult.loadInScope(viewModelScope) { searchDrugsByNameContinuation(query) }

/** Loads the participant (its pharmacy and radius) into [DrugsViewModel.participantFlow]. */
fun DrugsViewModel.loadParticipant() =
    participantFlow.load(viewModelScope) { _, _ -> participantProvider.getParticipant() }

/** Looks up the prices of the selected drug near the zip code; they come in [DrugsViewModel.pricingResult]. */
fun DrugsViewModel.searchDrugPricing() =
    pricingResult.loadInScope(viewModelScope) { searchDrugPricingContinuation().orEmpty() }
