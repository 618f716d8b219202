/*
 * Shows a two-column grid of care categories and routes the user onward from the one they tap.
 * Which categories appear depends on flags in the injected settings. A tap writes the category
 * into the shared view model, reports an analytics event, then navigates. While the view exists,
 * the participant load drives the hosting activity's spinner, fills the search query from the
 * insurance display name and logs failures. Location permission is requested at most once, with a
 * flag kept in the arguments bundle, and dependencies are resolved lazily through the provider
 * classes at the bottom.
 */
package com.zenrador.fismobile.fragment.care

import android.content.ComponentCallbacks
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logging.logError
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsEvents
import app.analytics.EventReporter
import app.base.BaseBindingActivity
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.databinding.GridSelectableBinding
import app.quanotix.viewmodel.QuanoTixViewModel
import app.quanotix.viewmodel.GetParticipantSuspend
import app.location.DeviceIdentifiers
import app.location.LocationHelper
import com.fbas.fismobile.R
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.view.GridSelectableView.GridItem
import com.zenrador.fismobile.view.GridSelectableView.ItemType
import java.util.Locale
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class QuanoTixFragment : Fragment() {
    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * id is the title string resource, shown uppercased as the grid label, and drawable is the
     * icon; subtitle and titleShort are optional and default to null.
     */
    enum class CareCategory(val id: Int,
                            val drawable: Int,
                            val subtitle: Int? = null,
                            val titleShort: Int? = null) {
        PRIMARY_CARE_PROVIDER(R.string.find_care_primary_care_n_provider, R.drawable.ic_icon_primary_care, titleShort = R.string.find_care_primary_care),
        SPECIALIST(R.string.find_care_a_specialist, R.drawable.ic_icon_primary_care, R.string.find_care_specialist_ex_cardiologist, R.string.find_care_specialist),
        PROCEDURE(R.string.find_care_procedure_n_cost, R.drawable.ic_icon_procedure),
        URGENT_CARE_FACILITY(R.string.find_care_urgent_care_n_facility, R.drawable.ic_icon_urgent_care, titleShort = R.string.find_care_urgent_care),
        DRUG_PRICES(R.string.find_care_prescription_cost, R.drawable.ic_icon_prescription),
        PHARMACY(R.string.find_care_pharmacy, R.drawable.ic_icon_pharmacy)
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no view after it is
     * destroyed; readers use safe calls because of this.
     */
    var binding: GridSelectableBinding? = null

    /**
     * Resolved from Koin on first access, which happens while the grid is filtered in
     * onViewCreated.
     */
    private val featureSettings: DeviceIdentifiers by lazy(QuanoTixSettingsProvider(this))

    private val locationPermissionHelper: LocationHelper by lazy(LocationPermissionHelperProvider(this))

    /**
     * The flag is stored in the arguments bundle rather than a field so it is kept with the
     * fragment's saved state.
     */
    private val locationPermissionRequestedKey = "isLocationPermissionRequested"

    // Shared with the other screens of the find care navigation graph
    val viewModel: QuanoTixViewModel by lazy(
        QuanoTixViewModelProvider(
            this,
            QuanoTixNavControllerSupplier(this)
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Guarantees a bundle exists, so requireArguments() in onViewCreated does not throw and
        // the permission flag can be written.
        if (arguments == null) {
            arguments = Bundle()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val binding = DataBindingUtil.inflate<GridSelectableBinding>(inflater, R.layout.find_care_fragment, container, false)
        // This is the first access of viewModel, so its lazy provider runs here and calls
        // findNavController(); the fragment must be hosted in a NavHost with find_care_graph on
        // the back stack, or getBackStackEntry throws.
        binding.viewModel = viewModel

        this.binding = binding

        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so nothing uses the binding while the view is being torn down.
        this.binding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.gridView?.run {
            spanCount = 2

            // List order sets grid order, two per row. With both flags on, the rows are primary
            // care and specialist, urgent care and procedure, then drug prices and pharmacy. If
            // pharmacy is hidden, drug prices sits alone in the last row.
            val categories = listOf(
                CareCategory.PRIMARY_CARE_PROVIDER,
                CareCategory.SPECIALIST,
                CareCategory.URGENT_CARE_FACILITY,
                CareCategory.PROCEDURE,
                CareCategory.DRUG_PRICES,
                CareCategory.PHARMACY
            ).filter {
                when (it) {
                    // Both flags are read again each time the view is created, so a settings
                    // change shows up on the next view creation.
                    CareCategory.PHARMACY -> featureSettings.userInfo.isFindPharmacyVisible()
                    CareCategory.DRUG_PRICES -> featureSettings.userInfo.isDrugSearchVisible()
                    else -> true
                }
            }.map { category ->
                GridItem(
                    getString(category.id).uppercase(Locale.US),
                    category,
                    ItemType.TEXT_ICONED_VIEW
                )
            }

            elements = categories
            setOnItemSelectedListener(CareTypeSelectionListener())
        }

        binding?.emptyView?.setOnClickListener { navigateTo(this@QuanoTixFragment, R.id.find_care_fragment) }

        with(viewModel) {
            // Four callbacks, in order: the value handler, show spinner, hide spinner and the
            // error handler, tied to viewLifecycleOwner rather than the fragment.
            participant.observe(viewLifecycleOwner,
                ParticipantInsuranceHandler(),
                ShowSpinnerAction(requireBaseActivityFromFragment(this@QuanoTixFragment)),
                HideSpinnerAction(requireBaseActivityFromFragment(this@QuanoTixFragment)),
                ParticipantLoadErrorHandler())
        }

        // With permission already granted, updates start at once. Otherwise a prompt is shown only
        // if it has not been shown before and location tracking is enabled in the user settings.
        if (locationPermissionHelper.hasLocationPermission()) {
            locationPermissionHelper.startLocationUpdates()
        } else {
            // Ask for location access only once per fragment instance
            if (! requireArguments().getBoolean(locationPermissionRequestedKey, false) &&
                viewModel.settings().userInfo.locationTrackingEnabled) {
                // The request goes through the activity, so the grant result is delivered to the
                // activity rather than to this fragment.
                ActivityCompat.requestPermissions(
                    requireBaseActivityFromFragment(this@QuanoTixFragment),
                    arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"),
                    802
                )
                // Set right after asking, whatever the answer, so a denial is not followed by
                // another prompt while the arguments are kept.
                requireArguments().putBoolean(locationPermissionRequestedKey, true)
            }
        }

        // Started after the observers are attached, so the spinner and result callbacks see this
        // load.
        viewModel.launchLoadInScope()
    }

    private inner class ParticipantInsuranceHandler : (DrugParticipant?) -> Unit {
        /**
         * Only when participant, insurance information and details are all non-null does the query
         * become details.displayName; any null leaves the query unchanged.
         */
        override fun invoke(p: DrugParticipant?) {
            p
                ?.insuranceInformation
                ?.details
                ?.run {
                    viewModel.searchQuery.set(displayName)
                }
        }
    }

    private inner class ParticipantLoadErrorHandler : (ApiException?) -> Unit {
        override fun invoke(e: ApiException?) {
            // Only logs; no error is shown to the user.
            logError("Error during loading participant: $e")
        }
    }

    private class ShowSpinnerAction(private val activity: BaseBindingActivity<*>) : () -> Unit {
        override fun invoke() {
            activity.showSpinner()
        }
    }

    private class HideSpinnerAction(private val activity: BaseBindingActivity<*>) : () -> Unit {
        override fun invoke() {
            activity.hideSpinner()
        }
    }

    /**
     * The grid items built in onViewCreated carry a CareCategory as additionalInfo. A null value
     * does nothing, and the steps run in order: view model state, then analytics, then navigation.
     */
    private inner class CareTypeSelectionListener : (GridItem) -> Unit {
        override fun invoke(gridItem: GridItem) {
            (gridItem.additionalInfo as CareCategory?)?.run {
                with(viewModel) {
                    careType.set(this@run)
                    zipInput.set("10")

                    // The view model itself is passed into GetParticipantSuspend for the location
                    // request.
                    locationProvider.request(GetParticipantSuspend(this))
                }

                // This when is an argument expression, so it must cover every category, and a new
                // enum constant will not compile without an event.
                EventReporter.trackDefaultParameters(requireBaseActivityFromFragment(this@QuanoTixFragment).settingsViewModel,
                    when (this@run) {
                    CareCategory.PRIMARY_CARE_PROVIDER -> AnalyticsEvents.PRIMARY_CARE_SELECTED
                    CareCategory.SPECIALIST -> AnalyticsEvents.SPECIALIST_SELECTED
                    CareCategory.PROCEDURE -> AnalyticsEvents.PROCEDURE_SELECTED
                    CareCategory.URGENT_CARE_FACILITY -> AnalyticsEvents.URGENT_CARE_FACILITY_SELECTED
                    CareCategory.DRUG_PRICES -> AnalyticsEvents.DRUG_PRICES_SELECTED
                    CareCategory.PHARMACY -> AnalyticsEvents.PHARMACY_SELECTED
                })

                // Primary care and urgent care share one search screen, and specialist and
                // procedure share another. Drug prices opens a nested graph and pharmacy its own
                // screen.
                when (this@run) {
                    CareCategory.PRIMARY_CARE_PROVIDER,
                    CareCategory.URGENT_CARE_FACILITY ->
                        navigateTo(this@QuanoTixFragment, R.id.find_care_search_fragment)
                    CareCategory.SPECIALIST,
                    CareCategory.PROCEDURE ->
                        navigateTo(this@QuanoTixFragment, R.id.care_type_search_fragment)
                    CareCategory.DRUG_PRICES ->
                        navigateTo(this@QuanoTixFragment, R.id.drug_search_graph)
                    CareCategory.PHARMACY ->
                        navigateTo(this@QuanoTixFragment, R.id.find_pharmacy_fragment)
                }
            }
        }
    }

    /**
     * Used as a lazy initializer, resolving the dependency from Koin through the
     * ComponentCallbacks extension get().
     */
    class QuanoTixSettingsProvider(private val fragment: ComponentCallbacks) : () -> DeviceIdentifiers {
        override fun invoke(): DeviceIdentifiers = fragment.get()
    }

    class LocationPermissionHelperProvider(private val fragment: ComponentCallbacks) : () -> LocationHelper {
        override fun invoke(): LocationHelper = fragment.get()
    }

    /**
     * Scopes the view model to whatever owner the supplier returns instead of to this fragment.
     */
    class QuanoTixViewModelProvider(private val fragment: Fragment, private val supplier: () -> ViewModelStoreOwner) : () -> QuanoTixViewModel {
        override fun invoke(): QuanoTixViewModel =
            fragment.getSharedViewModel(from = supplier)
    }

    /**
     * Returns the find_care_graph back stack entry, so the view model lives as long as that graph
     * stays on the back stack and is shared with the graph's other screens.
     */
    class QuanoTixNavControllerSupplier(private val fragment: QuanoTixFragment) : () -> ViewModelStoreOwner {
        override fun invoke(): ViewModelStoreOwner =
            fragment.findNavController().getBackStackEntry(R.id.find_care_graph)
    }

}
