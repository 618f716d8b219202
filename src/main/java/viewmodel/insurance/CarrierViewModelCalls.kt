/*
 * Two CarrierViewModel calls. One fetches up to 100 insurance plans and groups them by carrier;
 * the other saves the chosen plan as the participant's insurance and reports through events.
 */
@file:JvmName("CarrierViewModelCalls")

package viewmodel.insurance

import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.repository.model.quanotix.ParticipantInsurance

/** How many carrier plans one load asks for. */
private const val CARRIER_PAGE_SIZE = 100

/** Loads the insurance plans, grouped by carrier name, into [CarrierViewModel.carriers]. */
fun CarrierViewModel.loadCarriers() =
    carriers.load(viewModelScope) { _, _ ->
        val plans = insuranceProvider.getInsurances(CARRIER_PAGE_SIZE).data
        // Cleared only after getInsurances returns, before the grouping.
        loadingState.set(false)
        // A null carrier name groups under "". groupBy keeps the carriers in first-seen order and
        // the plans in order within each group.
        plans.groupBy { it.carrierName.orEmpty() }
    }

/**
 * Makes the chosen plan ([CarrierViewModel.selectedCarrier]) the participant's insurance;
 * [CarrierViewModel.events] reports the end. Nothing is sent while no plan is chosen.
 */
fun CarrierViewModel.confirmCarrier() {
    // The selection is read once, so a later change does not affect this send.
    val plan = selectedCarrier.get() ?: return
    events.load(viewModelScope) { _, _ ->
        participantProvider.setInsurance(
            ParticipantInsurance(plan.uuid.orEmpty(), plan.carrierName.orEmpty(), "", plan)
        )
        // Gives events a value to report the end with.
        Unit
    }
}
