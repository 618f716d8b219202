/*
 * Collects a zip code and radius for a pharmacy search and passes the outcome to a provider list
 * screen. The fragment-scoped pharmacyViewModel holds the inputs and searchRequest.
 * searchViewModel comes from sharedViewModel, so the destination of provider_search_graph can read
 * the values written here. Typed text flows into pharmacyViewModel.zipCode; a successful
 * searchRequest fills searchViewModel and then navigates. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.pharmacy

import app.analytics.AnalyticsEvents
import app.analytics.SearchParams
import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logging.logError
import androidx.fragment.app.Fragment
import com.fbas.fismobile.R
import com.zenrador.fismobile.api.exception.ApiException
import app.databinding.ArrowedEditBinding
import app.fragment.ErrorMessages.appendError
import extensions.bindTwoWay
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.quanotix.provider.ProviderItemType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import pharmacy.ArrowedSelectionModel
import app.quanotix.viewmodel.QuanoTixViewModel
import app.common.observeForResult
import app.provider.search.ProviderListViewModel
import app.location.DeviceIdentifiers

class PharmacySearchFragment : Fragment() {
    /**
     * Nullable so the view tree can be dropped in onDestroyView while the fragment lives on, which
     * is why every use goes through safe calls.
     */
    private var binding: ArrowedEditBinding? = null
    val pharmacyViewModel: ArrowedSelectionModel by viewModel()
    private val searchViewModel: ProviderListViewModel by sharedViewModel()
    private val employeeInfo: DeviceIdentifiers by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ArrowedEditBinding.inflate(inflater, container, false).apply {
            binding = this
            // Gives the layout's binding expressions this fragment's pharmacyViewModel.
            viewModel = pharmacyViewModel
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping the container records the search event with the current zip and radius and opens
        // the results graph directly.
        binding?.arrowedContainer?.setOnClickListener {
            requireBaseActivityFromFragment().settingsViewModel.trackQuanoTix(AnalyticsEvents.FIND_PHARMACY_SEARCH_SUBMITTED, SearchParams("pharmacy", birthDate = employeeInfo.getUserInfo().employeeBirthDate, gender = employeeInfo.getUserInfo().employeeGender.toString(), zipCode = pharmacyViewModel.zipCode.value, searchDistance = pharmacyViewModel.radius.get()))
            navigateTo(this@PharmacySearchFragment, R.id.provider_search_graph)
        }
        binding?.inputText?.apply {
            // Only digits and the hyphen can be typed, so a ZIP+4 such as 12345-6789 is accepted
            // and letters are rejected.
            this.keyListener = DigitsKeyListener.getInstance("1234567890-")
            pharmacyViewModel.zipCode.bindTwoWay(this)
        }
        // Set before any result arrives so the shared list screen shows the pharmacy title.
        searchViewModel.query.set(getString(R.string.find_pharmacy_title))
        // For example, with no results a radius of "25" yields 25, 25, the entered zip and an
        // empty list, while "abc" or a null radius yields 10, 10.
        pharmacyViewModel.searchRequest.observeForResult(
                viewLifecycleOwner,
                { results: QuanoTixViewModel.ProviderListItemForDistanceResult? ->
                    requireBaseActivityFromFragment().settingsViewModel.trackQuanoTix(AnalyticsEvents.FIND_PHARMACY_SEARCH_SUBMITTED, SearchParams("pharmacy", birthDate = employeeInfo.getUserInfo().employeeBirthDate, gender = employeeInfo.getUserInfo().employeeGender.toString(), zipCode = pharmacyViewModel.zipCode.value, searchDistance = pharmacyViewModel.radius.get()))
                    // Without results, fall back to an empty list for the entered distance (10 by default) and zip
                    searchViewModel.searchResult.set(results ?: QuanoTixViewModel.ProviderListItemForDistanceResult(
                            pharmacyViewModel.radius.get()?.toIntOrNull() ?: 10,
                            pharmacyViewModel.radius.get()?.toIntOrNull() ?: 10,
                            pharmacyViewModel.zipCode.value.orEmpty(),
                            emptyList()))
                    searchViewModel.layoutType = ProviderItemType.PROVIDER_ITEM
                    searchViewModel.location.set(getString(R.string.your_search_results_are_below))
                    // Cleared on every successful emission, whatever results holds.
                    searchViewModel.hasResults.set(false)
                    navigateTo(this@PharmacySearchFragment, R.id.provider_search_graph)
                },
                requireBaseActivityFromFragment()::showSpinner,
                requireBaseActivityFromFragment()::hideSpinner) { error: ApiException? ->
            logError(appendError(requireBaseActivityFromFragment(), error, null, "Error during search of pharmacies: ", error))
        }
    }

    override fun onDestroyView() {
        // Releases the binding so the fragment does not keep the destroyed views alive.
        binding = null
        super.onDestroyView()
    }

    companion object {
        /** The index that FragmentUpdateObserver reads with this screen. */
        const val ZERO_INDEX = 0
    }
}
