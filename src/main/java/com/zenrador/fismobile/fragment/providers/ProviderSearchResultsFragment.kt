/*
 * Shows the results of a provider search as a list headed by a median-cost section, with a pill
 * menu of filters above it. Results arrive through two observed streams on the search view model;
 * each one is reported to analytics, and the list model's searchResult is then set to it. A change
 * to searchResult refills the ProviderListAdapter and reapplies its filters. Changes to the
 * filters map or to zipCode re-mark the selected pills. Binding exists only between onCreateView
 * and onDestroyView. Adapters must be installed before refreshFilters can find them, and each
 * callback added to a shared observable is held in a field so that it can be removed again.
 */
package com.zenrador.fismobile.fragment.providers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logging.logError
import androidx.databinding.Observable
import androidx.databinding.ObservableMap
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.quanotix.viewmodel.QuanoTixViewModel
import com.fbas.fismobile.R
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.fragment.care.QuanoTixFragment
import com.zenrador.fismobile.view.menu.PillMenuView
import app.listeners.FragmentDataObserver
import app.listeners.FragmentSelectionObserver
import app.dialog.FilterItemsDialog
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.camera.FragmentUpdateObserver
import app.provider.search.ProviderListViewModel
import app.databinding.PillMenuBinding
import app.analytics.AnalyticsEvents
import app.analytics.SearchParams
import app.common.UiExtensionsKt.canNavigateTo
import app.common.canNavigateTo
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.setGone
import app.common.setGone
import app.common.UiExtensionsKt.show
import app.common.show
import app.listeners2.DispatchingClickListener
import app.owner.ProviderSearchActivityOwner
import app.owner.ProviderSearchActivityOwnerCopy
import app.quanotix.provider.FilterType
import app.quanotix.provider.MedianCostAdapter
import app.quanotix.provider.ProviderItemType
import app.quanotix.provider.ProviderListAdapter

/**
 * Two view models are resolved lazily and outlive the view. The callbacks this fragment adds to
 * their observables are kept as fields, so the same instances can later be removed.
 */
class ProviderSearchResultsFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. Every later use goes through a safe
     * call, so a callback that fires after the view is gone updates nothing.
     */
    @JvmField var binding: PillMenuBinding? = null
    /**
     * Held so it can be removed from the filters map when the view is destroyed, and before a
     * replacement is registered in onViewCreated.
     */
    private var listChangedCallback: ObservableMap.OnMapChangedCallback<ObservableMap<FilterType, Any>, FilterType, Any>? =
        null

    /**
     * Read only when analytics events are built, for the user's birth date and gender.
     */
    private val featureSettings by lazy(KoinRepositoryProvider(this))

    /**
     * First touched in onCreateView, where it is bound to the layout.
     */
    private val providerListViewModel: ProviderListViewModel by lazy(
        SearchViewModelInitializer(this, SearchActivityOwnerProvider(this))
    )

    // Inside the find care graph the view model is shared with that graph
    private val quanoTixViewModel: QuanoTixViewModel by lazy {
        // Both checks must pass: find_care_fragment must be reachable, and the grandparent of the
        // current destination must be find_care_graph.
        if (canNavigateTo(R.id.find_care_fragment) &&
            findNavController().currentDestination?.parent?.parent?.id == R.id.find_care_graph
        ) {
            // If the graph-scoped lookup throws, the view model comes from
            // ProviderSearchActivityOwner instead.
            try {
                getSharedViewModel(QuanoTixViewModel::class, null, QuanoTixGraphOwner(this), null)
            } catch (e: Exception) {
                getSharedViewModel(QuanoTixViewModel::class, null, ProviderSearchActivityOwner(this), null)
            }
        } else {
            // Outside that graph, the view model is always taken from
            // ProviderSearchActivityOwnerCopy.
            getSharedViewModel(QuanoTixViewModel::class, null, ProviderSearchActivityOwnerCopy(this), null)
        }
    }

    /** The list's view model: the results, the filters and the provider that was clicked. */
    fun getViewModel(): ProviderListViewModel = providerListViewModel

    /** The search's view model: the selected and default distance and the search to run again (FragmentUpdateObserver 10). */
    fun getSearchViewModel(): QuanoTixViewModel = quanoTixViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false; the fragment host attaches the returned root.
        binding = PillMenuBinding.inflate(inflater, container, false)
        // Lets the layout's data binding read from the list view model.
        binding!!.viewModel = providerListViewModel
        return binding!!.root
    }

    /**
     * Clears binding first, then detaches all four callbacks. The view models outlive this view
     * and would otherwise keep calling into it.
     */
    override fun onDestroyView() {
        binding = null
        listChangedCallback?.let { callback ->
            providerListViewModel.filters.removeOnMapChangedCallback(callback)
        }
        listChangedCallback = null
        // Registered in onViewCreated. The two callbacks below are registered in onResume.
        quanoTixViewModel.zipCode.removeOnPropertyChangedCallback(onZipChanged)
        providerListViewModel.searchResult.removeOnPropertyChangedCallback(onProviderListChanged)
        quanoTixViewModel.searchQuery.removeOnPropertyChangedCallback(onSelectedChanged)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Refills the list whenever searchResult changes while the fragment is resumed.
        providerListViewModel.searchResult.addOnPropertyChangedCallback(onProviderListChanged)
        quanoTixViewModel.searchQuery.addOnPropertyChangedCallback(onSelectedChanged)
        // zipCode or the filters may have changed while the fragment was paused, so the pill
        // selection is recomputed.
        refreshFilters()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The median-cost section comes first and the provider list second. refreshFilters and the
        // callbacks find each adapter by type inside this ConcatAdapter.
        val procedureAdapter = ProviderListAdapter(providerListViewModel)
        val concatAdapter = ConcatAdapter(
            listOf(
                MedianCostAdapter(providerListViewModel, quanoTixViewModel),
                procedureAdapter
            )
        )
        // Must be set before refreshFilters on the next step, which looks up the
        // ProviderListAdapter through this adapter.
        binding?.recyclerView?.adapter = concatAdapter

        refreshFilters()

        // Any change to zipCode re-marks the distance pill.
        quanoTixViewModel.zipCode.addOnPropertyChangedCallback(onZipChanged)

        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)

        // Clears the filters map if it has entries and reapplies it. Clearing the map also fires
        // listChangedCallback, which refreshes the pills. Next, zipCode is reset to zipInput and
        // results are refreshed, using the same test as hasFilters in refreshFilters. Example:
        // zipInput "25" and zipCode "50" sets zipCode to "25" and reruns the search. zipCode "-1",
        // null or "25" leaves it unchanged.
        binding?.pillMenu?.onClearClicked = {
            if (!procedureAdapter.viewModel.filters.isEmpty()) {
                procedureAdapter.viewModel.filters.clear()
                procedureAdapter.applyFilters()
            }
            val savedQuery = quanoTixViewModel.zipInput.get()
            val zipQuery = quanoTixViewModel.zipCode.get()
            if (zipQuery != null && zipQuery != "-1" && zipQuery != savedQuery) {
                quanoTixViewModel.zipCode.set(quanoTixViewModel.zipInput.get())
                quanoTixViewModel.refreshResults()
            }
            binding?.recyclerView?.scrollTo(0, 0)
        }

        // A click listener from the view model is used only when pharmacy_name_search_fragment is
        // reachable and that listener is non-null. In every other case a DispatchingClickListener
        // is created.
        procedureAdapter.onItemClick =
            if (canNavigateTo(R.id.pharmacy_name_search_fragment)) providerListViewModel.clickListener
                ?: DispatchingClickListener(8, this) else DispatchingClickListener(8, this)

        // Fills the list from whatever result is already present. A null result gives an empty
        // list. Filters are applied before notifying so the first draw is already filtered.
        val searchResult = providerListViewModel.searchResult.get()
        procedureAdapter.allProviders.clear()
        procedureAdapter.allProviders.addAll(searchResult?.providers.orEmpty())
        procedureAdapter.applyFilters()
        procedureAdapter.notifyDataSetChanged()

        // Sets the empty-state and distance notice for that same initial result.
        updateResults(searchResult)

        binding?.pillMenu?.setTitle(R.string.filters_filters)

        // Builds all three pills, then keeps only those allowed for the layout type.
        val items = listOf(
            PillMenuView.HorizontalPillMenuItem(
                R.string.find_care_filter_ratings,
                FilterType.QUALITY.name
            ),
            PillMenuView.HorizontalPillMenuItem(R.string.find_care_filter_distance, FilterType.DISTANCE.name),
            PillMenuView.HorizontalPillMenuItem(
                R.string.find_care_filter_sss,
                FilterType.COST.name
            )
        )
            .filter {
                // PROVIDER_ITEM keeps distance and quality, and PROCEDURE_ITEM adds cost. Any
                // other type keeps nothing, so the menu gets no items and no click handler.
                when (providerListViewModel.layoutType) {
                    ProviderItemType.PROVIDER_ITEM -> {
                        listOf(
                            FilterType.DISTANCE.name,
                            FilterType.QUALITY.name
                        ).contains(it.tag)
                    }

                    ProviderItemType.PROCEDURE_ITEM -> {
                        listOf(
                            FilterType.COST.name,
                            FilterType.DISTANCE.name,
                            FilterType.QUALITY.name
                        ).contains(it.tag)
                    }

                    else -> {
                        false
                    }
                }
            }

        // Drops a callback left from an earlier view before creating a new one, so the shared
        // filters map never holds two of them from this fragment.
        listChangedCallback?.let { remover ->
            procedureAdapter.viewModel.filters.removeOnMapChangedCallback(remover)
        }

        // Any entry added, removed or changed in the filters map re-runs refreshFilters.
        listChangedCallback =
            object : ObservableMap.OnMapChangedCallback<ObservableMap<FilterType, Any>, FilterType, Any>() {
                override fun onMapChanged(sender: ObservableMap<FilterType, Any>?, key: FilterType?) {
                    refreshFilters()
                }
            }
        listChangedCallback?.let { callback ->
            procedureAdapter.viewModel.filters.addOnMapChangedCallback(callback)
        }

        // Items and the click handler are installed only when at least one pill survived the
        // layout-type filter.
        if (items.isNotEmpty()) {
            binding?.pillMenu?.setItems(items)
            // Pill tags are FilterType names, and each one opens its own FilterItemsDialog. A tag
            // that matches none of the three branches does nothing.
            binding?.pillMenu?.onItemClicked = { pillMenuItem ->
                val dialog: FilterItemsDialog
                when {
                    pillMenuItem.tag == FilterType.DISTANCE.name -> {
                        // The distance dialog lists care_distance_list and is passed the current
                        // zipCode value. The cost and quality dialogs pass null and a fixed list
                        // from "5" down to "1".
                        dialog = FilterItemsDialog.newInstance(
                            getString(R.string.find_care_filter_distance),
                            FilterItemsDialog.ItemViewType.TextItemType(),
                            resources.getStringArray(R.array.care_distance_list).toList(),
                            quanoTixViewModel.zipCode.get()
                        )
                        // Observed with viewLifecycleOwner, so the observer is dropped when the
                        // view is destroyed even if the dialog is still open.
                        dialog.selectedItems.observe(
                            viewLifecycleOwner,
                            FragmentUpdateObserver(10, this)
                        )
                        requireBaseActivityFromFragment().showDialogFragment(dialog, false)
                    }

                    pillMenuItem.tag == FilterType.COST.name -> {
                        dialog = FilterItemsDialog.newInstance(
                            getString(R.string.filter_dialog_cost),
                            FilterItemsDialog.ItemViewType.RepeatText(),
                            listOf("5", "4", "3", "2", "1"),
                            null
                        )
                        // Cost and quality selections are handed to observers that also receive
                        // the provider adapter.
                        dialog.selectedItems.observe(
                            viewLifecycleOwner,
                            FragmentDataObserver(2, procedureAdapter, this)
                        )
                        requireBaseActivityFromFragment().showDialogFragment(dialog, false)
                    }

                    pillMenuItem.tag == FilterType.QUALITY.name -> {
                        dialog = FilterItemsDialog.newInstance(
                            getString(R.string.find_care_filter_ratings_label_quality),
                            FilterItemsDialog.ItemViewType.RepeatDrawable(),
                            listOf("5", "4", "3", "2", "1"),
                            null
                        )
                        dialog.selectedItems.observe(
                            viewLifecycleOwner,
                            FragmentSelectionObserver(2, procedureAdapter, this)
                        )
                        requireBaseActivityFromFragment().showDialogFragment(dialog, false)
                    }
                }
            }
        }


        // The four arguments after the owner are the success handler, the show-spinner action, the
        // hide-spinner action and the ApiException handler. careType must be set before a result
        // arrives, because it is read with !!.
        quanoTixViewModel.specialistProviders.observe(
            this.getViewLifecycleOwner(),
            { s ->
                val eventReporter = requireBaseActivityFromFragment().eventReporter()
                eventReporter.trackEvent(
                    AnalyticsEvents.PROVIDER_SEARCH, SearchParams(
                        getString(quanoTixViewModel.careType.get()!!.id),
                        birthDate = featureSettings.getUser().employeeBirthDate,
                        gender = featureSettings.getUser().employeeGender.toString(),
                        zipCode = quanoTixViewModel.distanceOptions.getValue(),
                        searchDistance = quanoTixViewModel.zipCode.get(),
                    )
                )
                // Updates the visibility directly, then stores the result. A null result is
                // replaced by an empty one, so the list is cleared instead of keeping old
                // providers.
                updateResults(s)
                // Both distances come from zipCode parsed as an integer, falling back to 10.
                // Example: zipCode "25" gives 25 and 25, while null or "abc" gives 10 and 10.
                // Equal values mean updateResults shows no distance notice.
                providerListViewModel.searchResult.set(s
                    ?: QuanoTixViewModel.ProviderListItemForDistanceResult(
                        requiredDistance = quanoTixViewModel.zipCode.get()?.toIntOrNull()
                            ?: 10,
                        actualDistance = (quanoTixViewModel.zipCode.get())?.toIntOrNull()
                            ?: 10,
                        requiredZip = quanoTixViewModel.distanceOptions.getValue().orEmpty(),
                        emptyList()
                    )
                )
                kotlin.Unit
            },
            ShowSpinnerAction(requireBaseActivityFromFragment()),
            HideSpinnerAction(requireBaseActivityFromFragment()),
            { e: ApiException ->
                val errorMsg = "Error during search of locations: "
                logError(errorMsg + e.toString())
                // On error, the same empty result is stored, which empties the list and shows the
                // empty state.
                providerListViewModel.searchResult.set(
                    QuanoTixViewModel.ProviderListItemForDistanceResult(
                        requiredDistance = quanoTixViewModel.zipCode.get()?.toIntOrNull()
                            ?: 10,
                        actualDistance = (quanoTixViewModel.zipCode.get())?.toIntOrNull()
                            ?: 10,
                        requiredZip = quanoTixViewModel.distanceOptions.getValue().orEmpty(),
                        emptyList()
                    )
                )
                kotlin.Unit
            })

        // Here the result is a pair whose first element is the list result. selectedAddress's
        // second value fills the second SearchParams argument only for PROCEDURE and the third
        // only for SPECIALIST; otherwise each is null.
        quanoTixViewModel.procedureResults.observe(
            this.getViewLifecycleOwner(),
            { s ->
                val eventReporter = requireBaseActivityFromFragment().eventReporter()
                eventReporter.trackEvent(
                    AnalyticsEvents.PROVIDER_SEARCH, SearchParams(
                        getString(quanoTixViewModel.careType.get()!!.id),
                        if (quanoTixViewModel.careType.get()!! == QuanoTixFragment.CareCategory.PROCEDURE) quanoTixViewModel.selectedAddress.get()?.second else null,
                        if (quanoTixViewModel.careType.get()!! == QuanoTixFragment.CareCategory.SPECIALIST) quanoTixViewModel.selectedAddress.get()?.second else null,
                        featureSettings.getUser().employeeBirthDate,
                        featureSettings.getUser().employeeGender.toString(),
                        quanoTixViewModel.distanceOptions.getValue(),
                        quanoTixViewModel.zipCode.get(),
                    )
                )
                updateResults(s?.first)
                // Unlike the specialist path, a null value is stored as-is. Both updateResults and
                // onProviderListChanged treat null as an empty list.
                providerListViewModel.searchResult.set(s?.first)
                kotlin.Unit
            },
            ShowSpinnerFunction(requireBaseActivityFromFragment()),
            HideSpinnerFunction(requireBaseActivityFromFragment()),
            { e: ApiException ->
                val errorMsg = "Error during search of providers: "
                logError(errorMsg + e.toString())
                // Errors store an empty result with distances derived from zipCode or 10, as in
                // the specialist path.
                providerListViewModel.searchResult.set(
                    QuanoTixViewModel.ProviderListItemForDistanceResult(
                        requiredDistance = quanoTixViewModel.zipCode.get()?.toIntOrNull()
                            ?: 10,
                        actualDistance = (quanoTixViewModel.zipCode.get())?.toIntOrNull()
                            ?: 10,
                        requiredZip = quanoTixViewModel.distanceOptions.getValue().orEmpty(),
                        emptyList()
                    )
                )
                kotlin.Unit
            })
    }

    /**
     * A null or empty provider list shows the subtitle and hides both the list and the title.
     * Otherwise the list is shown, and the title appears only when the actual distance differs
     * from the required one. Example: required 10 and actual 25 shows the notice formatted with
     * "10" and requiredZip; 10 and 10 hides it.
     */
    private fun updateResults(result: QuanoTixViewModel.ProviderListItemForDistanceResult?) {
        if (result?.providers.isNullOrEmpty()) {
            binding?.subtitleText?.show()
            binding?.recyclerView?.setGone()
            binding?.titleText?.visibility = View.GONE
        } else {
            binding?.subtitleText?.setGone()
            binding?.recyclerView?.show()

            // result is non-null here, because a null result takes the first branch.
            val requiredDistance = result!!.requiredDistance
            val actualDistance = result.actualDistance
            if (actualDistance != requiredDistance) {
                binding?.titleText?.visibility = View.VISIBLE
                binding?.titleText?.text = getString(
                    R.string.find_care_filter_distance_error_desc,
                    requiredDistance.toString(),
                    result.requiredZip
                )
            } else {
                binding?.titleText?.visibility = View.GONE
            }
        }
    }

    /**
     * A pill is marked when its tag is the name of a key in the filters map. DISTANCE is added
     * when zipCode is neither null nor "-1" and differs from zipInput. Example: keys {COST} with
     * zipCode "50" and zipInput "25" selects the cost and distance pills.
     */
    private fun refreshFilters() {
        val query = quanoTixViewModel.zipInput.get()
        val zipQuery = quanoTixViewModel.zipCode.get()
        val hasFilters =
            zipQuery != null && zipQuery != "-1" && zipQuery != query

        // Null before the ConcatAdapter is installed or after binding is cleared. In that case
        // only the distance rule can mark a pill.
        val procedureAdapter =
            (binding?.recyclerView?.adapter as ConcatAdapter?)?.adapters
                ?.firstOrNull { it is ProviderListAdapter } as? ProviderListAdapter

        val adapterFilters = procedureAdapter?.viewModel?.filters?.entries?.map { it.key } ?: emptyList()
        val selectedNames = adapterFilters
            .let { list -> if (hasFilters) list + FilterType.DISTANCE else list }
            .map { it.name }
        binding?.pillMenu?.let { pillMenu ->
            pillMenu.setSelection(
                pillMenu.getItems().filter {
                    // Names with no matching pill, such as COST under PROVIDER_ITEM, are ignored
                    // because only existing menu items are passed to setSelection.
                    selectedNames.contains(it.tag)
                }
            )
        }
    }

    /**
     * Added in onViewCreated and removed in onDestroyView.
     */
    private val onZipChanged = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            refreshFilters()
        }
    }

    /**
     * Replaces the adapter's full provider list with the current result and reapplies filters
     * before redrawing. A null result clears the list. updateResults runs even when no provider
     * adapter is found.
     */
    private val onProviderListChanged = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            binding?.recyclerView?.let {
                val adapter = it.adapter as? ConcatAdapter
                val providerAdapter = adapter?.adapters
                    ?.find { adapter -> adapter is ProviderListAdapter } as? ProviderListAdapter

                if (providerAdapter != null) {
                    val items = providerListViewModel.searchResult.get()?.providers ?: emptyList()
                    providerAdapter.allProviders.clear()
                    providerAdapter.allProviders.addAll(items)
                    providerAdapter.applyFilters()
                    providerAdapter.notifyDataSetChanged()
                }
            }
            updateResults(providerListViewModel.searchResult.get())
        }
    }

    /**
     * A new searchQuery redraws only the median-cost section; the provider list is left as it is.
     */
    private val onSelectedChanged = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            binding?.recyclerView?.let {
                val adapter = it.adapter as? ConcatAdapter
                val providerAdapter = adapter?.adapters
                    ?.find { adapter -> adapter is MedianCostAdapter } as? MedianCostAdapter

                providerAdapter?.notifyDataSetChanged()
            }
        }
    }

    companion object {
        /** The flag that FragmentUpdateObserver reads with this screen. */
        const val DEFAULT_ARG = 0
    }
}
