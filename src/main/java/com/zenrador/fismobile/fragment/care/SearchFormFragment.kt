/*
 * Builds the find care search form and hands its results to the provider search screens. The form
 * binds to a QuanoTixViewModel shared across the find care graph, while the result, query, layout
 * and heading go into an activity-scoped ProviderListViewModel that the next screens read. When
 * the view is created, stale search state is reset, listeners are wired and two result streams are
 * observed. Each stream logs an analytics event, stores either the result or an empty fallback,
 * and navigates to the provider search graph. On failure it logs the error and still navigates
 * with an empty list.
 */
package com.zenrador.fismobile.fragment.care

import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logging.logError
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsEvents
import app.analytics.SearchParams
import app.base.ClickHandler
import app.beneficiaries.ActionClickListener
import app.databinding.ArrowedContainerBinding2
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.quanotix.viewmodel.QuanoTixViewModel
import app.location.DeviceIdentifiers
import app.fragment.FragmentClickListener
import app.quanotix.provider.ProviderItemType
import app.provider.search.ProviderListViewModel
import com.fbas.fismobile.R
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.common.viewModel

class SearchFormFragment : Fragment() {

    // Shared with the other screens of the find care navigation graph
    val careViewModel by viewModel<QuanoTixViewModel>(owner = {
        findNavController().getBackStackEntry(R.id.find_care_graph)
    })

    /**
     * Scoped to the activity, so the values written here outlive this fragment and stay readable
     * after navigating to the provider search graph.
     */
    val searchViewModel by viewModel<ProviderListViewModel>(owner = {
        activity as ViewModelStoreOwner
    })

    /**
     * Resolved from Koin on first access and then reused; it supplies the birth date and gender
     * sent with each analytics event.
     */
    val employeeState: DeviceIdentifiers by lazy { getKoin().get<DeviceIdentifiers>() }

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access in between goes through a
     * safe call.
     */
    private var binding: ArrowedContainerBinding2? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: ArrowedContainerBinding2 = ArrowedContainerBinding2.inflate(
            inflater, container, false
        )
        // The layout binds directly to the shared care view model, so its fields read and write
        // the same state the other find care screens see.
        binding.viewModel = careViewModel
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resets the shared search state every time the view is created, so a new search doesn't
        // start with the previous query, sort order or empty-results flag.
        searchViewModel.query.set(this@SearchFormFragment.getString(R.string.find_care_title))
        searchViewModel.hasResults.set(true)
        searchViewModel.sortPositions.clear()

        // Clears any zip callback left over from an earlier visit to this form.
        careViewModel.zipCallback.set(null)

        binding?.firstContainer?.setOnClickListener(ActionClickListener(this, 7))
        binding?.secondContainer?.setOnClickListener(ClickHandler(12, this))
        binding?.amountInput?.let {
            // Accepts only digits and the hyphen character as typed input.
            it.keyListener = DigitsKeyListener.getInstance("1234567890-")
            // Re-applies the current text once the value is bound to the input
            careViewModel.distanceOptions.bindSpinner(it) {
                if (!it.text.isNullOrBlank()) it.setText(it.text)
            }
        }

        binding?.thirdContainer?.setOnClickListener(FragmentClickListener(this, 10))

        // The first block logs the event, stores the result and navigates. The second shows the
        // loading indicator and sets a doctor-locations layout and heading. The third hides the
        // spinner. The fourth logs the error and navigates with an empty result.
        careViewModel.specialistProviders.observe(viewLifecycleOwner, {
            requireBaseActivityFromFragment(this).settingsViewModel.trackQuanoTix(
                AnalyticsEvents.FIND_CARE_SEARCH_SUBMITTED,
                SearchParams(
                    careType = getString(careViewModel.careType.get()!!.id),
                    birthDate = employeeState.userInfo.employeeBirthDate,
                    gender = employeeState.userInfo.employeeGender.toString(),
                    searchDistance = careViewModel.distanceOptions.currentValue(),
                    zipCode = careViewModel.zipInput.get()
                )
            )
            // A null result is replaced by an empty one. For example, a zip input of "abc" or null
            // gives toIntOrNull null, so both integer arguments become 10, and a null distance
            // becomes "".
            searchViewModel.searchResult.set(it ?: QuanoTixViewModel.ProviderListItemForDistanceResult(
                careViewModel.zipInput.get()?.toIntOrNull() ?: 10,
                careViewModel.zipInput.get()?.toIntOrNull() ?: 10,
                careViewModel.distanceOptions.currentValue() ?: "",
                emptyList()))
                navigateTo(R.id.provider_search_graph)
            },
            {
                // Layout type and heading are set here, before the result block navigates, so the
                // result screen shows provider rows under the doctor-locations heading.
                val baseActivity = requireBaseActivityFromFragment(this);baseActivity.showLoadingIndicator()
                searchViewModel.layoutType = ProviderItemType.PROVIDER_ITEM
                searchViewModel.location.set(getString(R.string.find_care_results_locations_doctors))
            },
            requireBaseActivityFromFragment(this)::hideSpinner,
            {
            // The error is only logged, not shown here. The user still reaches the result screen,
            // which receives an empty list built with the same fallback values as the success
            // path.
            val errorMsg = "Error during search of locations: $it"
            logError(errorMsg)
            searchViewModel.searchResult.set(QuanoTixViewModel.ProviderListItemForDistanceResult(
                careViewModel.zipInput.get()?.toIntOrNull() ?: 10,
                careViewModel.zipInput.get()?.toIntOrNull() ?: 10,
                careViewModel.distanceOptions.currentValue() ?: "",
                emptyList()))
            navigateTo(R.id.provider_search_graph)
        })

        careViewModel.procedureResults.observe(viewLifecycleOwner, {
            // The second element of the selected pair is sent as specialistId only for SPECIALIST
            // and as procedureCode only for PROCEDURE. Any other care type sends neither.
            requireBaseActivityFromFragment(this).settingsViewModel.trackQuanoTix(
                AnalyticsEvents.FIND_CARE_SEARCH_SUBMITTED,
                SearchParams(
                    careType = getString(careViewModel.careType.get()!!.id),
                    specialistId = if (careViewModel.careType.get()!! == QuanoTixFragment.CareCategory.SPECIALIST) (careViewModel.selectedAddress.get()?.second as String?) else null,
                    procedureCode = if (careViewModel.careType.get()!! == QuanoTixFragment.CareCategory.PROCEDURE) (careViewModel.selectedAddress.get()?.second as String?) else null,
                    birthDate = employeeState.userInfo.employeeBirthDate,
                    gender = employeeState.userInfo.employeeGender.toString(),
                    searchDistance = careViewModel.distanceOptions.currentValue(),
                    zipCode = careViewModel.zipInput.get()
                )
            )
            // Each emission is a pair: the first element is the provider list, with the same empty
            // fallback as above, and the second is the cost estimate.
            searchViewModel.searchResult.set(it?.first ?: QuanoTixViewModel.ProviderListItemForDistanceResult(
                careViewModel.zipInput.get()?.toIntOrNull() ?: 10,
                careViewModel.zipInput.get()?.toIntOrNull() ?: 10,
                careViewModel.distanceOptions.currentValue() ?: "",
                emptyList()))
            // Stored even when null, so a missing estimate replaces any estimate left from a
            // previous search.
            careViewModel.costEstimate.set(it?.second)
                navigateTo(R.id.provider_search_graph)
            },
            {
                val baseActivity = requireBaseActivityFromFragment(this);baseActivity.showLoadingIndicator()
                // A procedure search uses procedure rows and the procedure heading. Every other
                // care type falls back to provider rows and the doctor-locations heading.
                if (careViewModel.careType.get() == QuanoTixFragment.CareCategory.PROCEDURE) {
                    searchViewModel.layoutType = ProviderItemType.PROCEDURE_ITEM
                    searchViewModel.location.set(getString(R.string.find_care_results_procedure))
                } else {
                    searchViewModel.layoutType = ProviderItemType.PROVIDER_ITEM
                    searchViewModel.location.set(getString(R.string.find_care_results_locations_doctors))
                }
            },
            requireBaseActivityFromFragment(this)::hideSpinner,
            {
            val errorMsg = "Error during search of providers: $it"
            logError(errorMsg)
            searchViewModel.searchResult.set(QuanoTixViewModel.ProviderListItemForDistanceResult(
                careViewModel.zipInput.get()?.toIntOrNull() ?: 10,
                careViewModel.zipInput.get()?.toIntOrNull() ?: 10,
                careViewModel.distanceOptions.currentValue() ?: "",
                emptyList()))
            // Cleared on failure so the result screen doesn't show an estimate from an earlier
            // successful search next to the empty list.
            careViewModel.costEstimate.set(null)
            navigateTo(R.id.provider_search_graph)
        })
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps this fragment from holding the destroyed view hierarchy
        // while it stays on the back stack.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
