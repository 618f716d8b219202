/*
 * Lets the user look up pharmacies by zip code and name: typing in the name field reloads
 * autocomplete suggestions, and submitting a search fills the shared results model and opens the
 * provider search graph. When the view is rebuilt after a result was picked there, the picked
 * pharmacy is stored in the prescription model and its participants are loaded. Once they load,
 * the notification center is refreshed and the screen goes back. The results model is shared per
 * activity, while the prescription model is scoped to the medicine cabinet graph's back stack
 * entry.
 */
package com.zenrador.fismobile.fragment.zenvilio

import android.content.Intent
import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logging.logDebug
import app.logging.logError
import androidx.databinding.Observable
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy
import app.analytics.AnalyticsEvents
import app.analytics.EventReporter
import app.base.ClickHandler
import app.beneficiaries.ProviderClickListener
import app.common.AutocompleteAdapter
import app.common.DividerItemDecoration
import app.common.FormViewModel as ValidationRegistry
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.setGone
import app.common.setGone
import app.common.UiExtensionsKt.show
import app.common.show
import app.databinding.EditableListBinding as PharmacySearchBaseBinding
import app.zenvilio.loadSelectedParticipants
import extensions.bindTwoWay
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.dialogs.OnboardingBaseFragment
import app.quanotix.provider.ProviderItemType
import app.quanotix.viewmodel.QuanoTixViewModel
import app.fragment.ErrorMessages
import app.location.LocationHelper
import app.zenvilio.PrescriptionViewModel
import app.zenvilio.ui.FocusChangeHandler
import app.zenvilio.ui.PharmacyNameSearchArgs
import app.notificationcenter.NotificationCenterViewModel
import pharmacy.ArrowedSelectionModel
import app.provider.search.ProviderListViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PharmacyNameSearchFragment : OnboardingBaseFragment() {
    companion object {
        /**
         * Index handed to FocusChangeHandler for the name field.
         */
        private const val INITIAL_INDEX = 0

        /** The flag that FragmentUpdateObserver reads with this screen. */
        const val DEFAULT_ARG = 0
    }

    private val args: PharmacyNameSearchArgs by navArgs()

    private val selectionModel: ArrowedSelectionModel by viewModel()

    private val providerListViewModel: ProviderListViewModel by sharedViewModel()

    private val locationHelper: LocationHelper by inject()

    /**
     * Scoped to the medicine cabinet graph's back stack entry, so that graph must be on the back
     * stack when this is first read, or getBackStackEntry throws.
     */
    val prescriptionViewModel: PrescriptionViewModel by sharedViewModel(from = {
        findNavController().getBackStackEntry(R.id.medicine_cabinet_graph)
    })

    /**
     * Refreshed once a pharmacy has been set.
     */
    private val notificationCenterViewModel: NotificationCenterViewModel by lazy {
        // Shared at activity scope and resolved only on first use, which happens when participants
        // finish loading.
        getSharedViewModel(NotificationCenterViewModel::class, null, { requireActivity() }, null)
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so every later access goes through safe
     * calls.
     */
    @JvmField var binding: PharmacySearchBaseBinding? = null

    /** The results list's model, which holds the pharmacy picked on the results. */
    val viewModel: ProviderListViewModel get() = providerListViewModel

    /** The search form's model (zip code, radius, name). */
    @JvmName("getSearchModel")
    fun getViewModel(): ArrowedSelectionModel = selectionModel

    fun getSearchViewModel(): ArrowedSelectionModel = selectionModel

    /**
     * Reloads the autocomplete results whenever the search text changes.
     */
    private val propertyCallback = object : Observable.OnPropertyChangedCallback() {
        // Runs on every change of searchText. Showing the list here brings suggestions back after
        // an item click or empty results have hidden it.
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            selectionModel.autocomplete()
            binding?.recyclerView?.show()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handled the same way as in onRequestPermissionsResult: the permission state is only
        // logged, and location updates are started whatever it says.
        if (requestCode == 802) {
            logDebug("Location permission is granted: ${locationHelper.hasLocationPermission()}")
            locationHelper.startLocationUpdates()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = PharmacySearchBaseBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            setItemModel(selectionModel)
            setViewModel(prescriptionViewModel)
        }

        // Assigned just above, so it is non-null here.
        return binding!!.root
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        if (requestCode == 802) {
            logDebug("Location permission is granted: ${locationHelper.hasLocationPermission()}")
            locationHelper.startLocationUpdates()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Modes other than ADD and EDIT give an empty title, and that same text is written into
        // the results query below.
        val chosenTitle = when (args.mode) {
            CreationMode.ADD -> getString(R.string.medicine_cabinet_add_pharmacy_title_add)
            CreationMode.EDIT -> getString(R.string.medicine_cabinet_add_pharmacy_title_edit)
            else -> ""
        }

        binding?.apply {
            sectionLayout?.title = chosenTitle
        }

        // Copied once into the search form at the radius set below; later changes in either model
        // are not mirrored.
        val radius = prescriptionViewModel.radiusText.get()

        binding?.queryInput?.apply {
            // Limits zip input to digits and hyphens, so a value like 12345-6789 can be typed.
            this.keyListener = DigitsKeyListener.getInstance("1234567890-")

            selectionModel.zipCode.bindTwoWay(this)
        }
        selectionModel.radius.set(radius)

        binding?.searchInput?.onFocusChangeListener = FocusChangeHandler(INITIAL_INDEX, this@PharmacyNameSearchFragment)

        // Removing first keeps the callback registered only once when the view is recreated, so
        // one text change never triggers two autocomplete calls.
        selectionModel.searchText.removeOnPropertyChangedCallback(propertyCallback)
        selectionModel.searchText.addOnPropertyChangedCallback(propertyCallback)

        binding?.recyclerView?.apply {
            this.layoutManager = LinearLayoutManager(requireContext())
            this.addItemDecoration(DividerItemDecoration(requireContext()))
            this.adapter = AutocompleteAdapter().apply {
                // Puts the chosen suggestion into the name field with the cursor at its end, then
                // hides the list.
                onItemClick = {
                    binding?.searchInput?.apply {
                        this.setText(it)
                        this.setSelection(it.length)
                    }
                    binding?.recyclerView?.setGone()
                }
            }
            this.isFocusable = false
        }

        with(providerListViewModel) {
            this.query.set(chosenTitle)
            this.clickListener = ProviderClickListener(this@PharmacyNameSearchFragment)
            this.layoutType = ProviderItemType.PHARMACY_ITEM
            this.hasResults.set(false)

            // An item picked on the results screen is still set here when this view is rebuilt. A
            // source that is not a Pharmacy leaves pharmacy null, and no load starts. The
            // selection is cleared either way, so a later rebuild does not apply it again.
            this.selectedItem.get()?.let { selectedItem ->
                prescriptionViewModel.pharmacy = selectedItem.source as? Pharmacy
                prescriptionViewModel.pharmacy?.let { pharmacy ->
                    prescriptionViewModel.selectedParticipants.load(prescriptionViewModel.viewModelScope, prescriptionViewModel.loadSelectedParticipants(pharmacy))
                }
                this.selectedItem.set(null)
            }
        }

        // The observer takes a success handler, spinner show and hide hooks, and an error handler.
        // A null result becomes an empty list with the radius parsed from the form: "25" gives 25,
        // while null or "abc" falls back to 10, and the same number is passed as both of the first
        // two arguments.
        selectionModel.searchRequest.observe(viewLifecycleOwner, {
            providerListViewModel.searchResult.set(
                 it ?: QuanoTixViewModel.ProviderListItemForDistanceResult(
                        selectionModel.radius.get()?.toIntOrNull() ?: 10,
                        selectionModel.radius.get()?.toIntOrNull() ?: 10,
                        selectionModel.zipCode.value?:"",
                        listOf()
                    )
            )
            providerListViewModel.location.set(getString(R.string.your_search_results_are_below))
            EventReporter.trackDefaultParameters(requireBaseActivityFromFragment().settingsViewModel, AnalyticsEvents.PHARMACY_SEARCH_SUBMITTED)
            navigateTo(R.id.provider_search_graph)
        }, requireBaseActivityFromFragment()::showSpinner, requireBaseActivityFromFragment()::hideSpinner) { apiException ->
            logError(ErrorMessages.appendError(requireBaseActivityFromFragment(), apiException, null, "Error during search of pharmacies: ", apiException))
        }

        // Each new result set replaces all adapter items and re-applies the current search text as
        // a filter, so the list matches what is typed. Null or empty results hide the list.
        selectionModel.results.liveData.observe(viewLifecycleOwner) { results ->
            (binding?.recyclerView?.adapter as? AutocompleteAdapter)?.let { adapter ->
                adapter.allItems = results ?: emptyList()
                adapter.notifyDataSetChanged()
                // Apply current search text filter immediately
                val currentQuery = selectionModel.searchText.get() ?: ""
                adapter.filter.filter(currentQuery)
            }
            if (results.isNullOrEmpty()) {
                binding?.recyclerView?.setGone()
            }
        }

        // After the participants for the chosen pharmacy load, the result is stored and the shared
        // selection is cleared. Notifications are then refreshed and the screen is popped.
        prescriptionViewModel.selectedParticipants.observe(viewLifecycleOwner, { participant ->
            prescriptionViewModel.selectedParticipant.set(participant)
            providerListViewModel.selectedItem.set(null)
            notificationCenterViewModel.refresh()
            requireBaseActivityFromFragment().onBackPressed()
        }, requireBaseActivityFromFragment()::showSpinner, requireBaseActivityFromFragment()::hideSpinner) { apiException ->
            logError(ErrorMessages.appendError(requireBaseActivityFromFragment(), apiException, null, "Error during setting the pharmacy: ", apiException))
        }
    }

    /**
     * Shows the label row and attaches the click handler to the filter container.
     */
    override fun setupViews() {
        binding?.apply {
            labelRow.show()
        }

        binding?.apply {
            filterContainer.setOnClickListener(ClickHandler(20, this@PharmacyNameSearchFragment))
        }
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the fragment from holding the old view; from now on the
        // binding?. calls do nothing.
        binding = null

        super.onDestroyView()
    }
}
