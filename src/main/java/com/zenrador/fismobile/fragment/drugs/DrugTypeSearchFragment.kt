/*
 * Searches drugs by name and lists the results grouped by product name. A submitted query is
 * written to the view model. Results come back through searchedDrugListAction as a pair of query
 * and drug list, and results for a query that is no longer current are dropped. Tapping a group
 * stores it as selectedDrugList and navigates to the details fragment, which reads that value. The
 * lifecycle overrides are final, so subclasses can change only the view model and searchViewModel.
 */
package com.zenrador.fismobile.fragment.drugs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsEventParams
import com.fbas.fismobile.R
import app.databinding.SearchListBinding
import drugs.DrugTypeAdapter
import drugs.SearchDestinationChangedListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.common.viewModel
import app.common.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.fragment.ErrorMessages
import app.logging.logError
import ui.drugs.DrugsViewModel

open class DrugTypeSearchFragment : Fragment() {

    private var binding: SearchListBinding? = null
    /**
     * Scoped to the drug search graph's back stack entry, so screens in that graph share one
     * instance.
     */
    open val viewModel: DrugsViewModel by viewModel(owner = {
        findNavController().getBackStackEntry(R.id.drug_search_graph)
    })
    /**
     * One listener per fragment instance; it is added in onStart and removed in onPause.
     */
    private val listener = SearchDestinationChangedListener(this)

    /** The view model the search runs in ([viewModel], the medicine cabinet's for the prescription search). */
    open fun searchViewModel(): DrugsViewModel = viewModel

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return SearchListBinding.inflate(inflater, container, false).also {
            it.setViewModel(viewModel)
            binding = it
        }.root
    }

    final override fun onPause() {
        super.onPause()
        findNavController().removeOnDestinationChangedListener(listener)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every submission overwrites the query, even an unchanged one. The matching results
        // arrive later through searchedDrugListAction.
        binding?.searchDrug?.setOnSearchListener {
            viewModel.searchQueryLiveData.set(it)
        }

        binding?.detailsList?.layoutManager = LinearLayoutManager(context)
        binding?.detailsList?.adapter = DrugTypeAdapter {
            viewModel.selectedDrugList = it
            navigateTo(R.id.drug_type_search_details_fragment)
        }

        viewModel.searchedDrugListAction.observe(viewLifecycleOwner, { searchedData ->
            searchedData?.let {
                // Both sides are trimmed before comparing, so "aspirin " still matches the current
                // query "aspirin".
                val drugNameQuery = it.first.trim()
                val drugs = it.second
                // Results of an outdated query are not shown
                if (drugNameQuery == viewModel.searchQueryLiveData.get()?.trim()) {
                    // A null product name falls under the "" key. For example, product names
                    // "Aspirin", " Aspirin" and null give two groups: "Aspirin" with two drugs and
                    // "" with one. groupBy keeps the order in which each name first appears.
                    val drumSearchTypes = drugs.groupBy { drug -> drug.productName?.trim() ?: "" }
                    val myDrumSearchTypes = drumSearchTypes.toList()
                    (binding?.detailsList?.adapter as? DrugTypeAdapter)?.let { adapter ->
                        adapter.items.clear()
                        adapter.items.addAll(myDrumSearchTypes)
                        adapter.notifyDataSetChanged()
                    }
                }
                // The event is recorded for every result that arrives, including results for an
                // outdated query that were not shown.
                requireBaseActivityFromFragment().settingsViewModel.trackEvent(
                    AnalyticsEvents.PRESCRIPTION_SEARCHED,
                    AnalyticsEventParams(drugNameQuery)
                )
            }
        }, onError = {
            logError(ErrorMessages.appendError(requireBaseActivityFromFragment(), it, null, "Error during looking for drugs: ", it))
        })
    }

    final override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    final override fun onStart() {
        super.onStart()
        // Added here and removed in onPause, so destination changes are handled only while the
        // fragment is in front.
        findNavController().addOnDestinationChangedListener(listener)
    }

    companion object {
        const val defaultIndex = 0
    }
}
