/*
 * Search screen for either specialists or procedures, picked by careType on a QuanoTixViewModel
 * shared by the destinations of the find care navigation graph. The layout binds straight to that
 * view model, and results arrive through mapParams, whose success callback pushes a map of items
 * into the QuanoTixAdapter attached to itemList and records an analytics event for the search. The
 * adapter is built and attached at the end of onViewCreated; the callback finds it through a safe
 * cast, so results only show once it is attached.
 */
package com.zenrador.fismobile.fragment.care

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logging.logError
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.databinding.SearchListBinding3
import app.quanotix.adapter.QuanoTixAdapter
import app.quanotix.viewmodel.QuanoTixViewModel
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsEventParams
import com.fbas.fismobile.R
import com.zenrador.fismobile.fragment.care.QuanoTixFragment.CareCategory
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class CareTypeSearchFragment : Fragment() {

    /**
     * Scoped to the find_care_graph back stack entry, so it outlives this screen while the graph
     * stays on the back stack; getBackStackEntry throws if that graph is not on the back stack.
     */
    private val viewModel by lazy {getSharedViewModel<QuanoTixViewModel>(from = {findNavController().getBackStackEntry(
        R.id.find_care_graph)})}

    private var binding : SearchListBinding3? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.care_type_search_fragment, container, false)
        // Gives the layout's binding expressions direct access to the view model.
        binding?.searchViewModel = viewModel
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.mapParams.observe(viewLifecycleOwner, onSuccess = { items ->

            (binding?.itemList?.adapter as? QuanoTixAdapter)?.run {
                // True when the zip value is null or empty, since null != false and true != false
                // both hold; then the list is cleared. A non-empty zip gives false, and the
                // results are shown.
                if (viewModel.zipCallback.get()?.isEmpty() != false) {
                    setItemsFromMap(emptyMap())
                } else {
                    setItemsFromMap(items ?: emptyMap())
                    // After showing results, the event is picked by care type and carries the
                    // current searchQuery as its parameter.
                    when(viewModel.careType.get()) {
                        CareCategory.SPECIALIST -> {
                            val analyticsParams = AnalyticsEventParams(viewModel.searchQuery.get())
                            requireBaseActivityFromFragment().settingsViewModel.trackParametersOnly(AnalyticsEvents.SPECIALTY_SEARCHED, analyticsParams)
                        }
                        CareCategory.PROCEDURE -> {
                            val analyticsParams = AnalyticsEventParams(viewModel.searchQuery.get())
                            requireBaseActivityFromFragment().settingsViewModel.trackParametersOnly(AnalyticsEvents.PROCEDURE_SEARCHED, analyticsParams)
                        }
                        else -> setItemsFromMap(emptyMap())
                    }
                }
            }
        }, onError = {
            this@CareTypeSearchFragment.logError("Error during loading of specialities/procedures: $it")
        })

        with(binding) {
            this?.itemList?.layoutManager = LinearLayoutManager(context)

            // The prompt under the list follows the care type chosen before this screen opened.
            this?.listContainer?.setSubTitle(
                when(viewModel.careType.get()){
                    CareCategory.SPECIALIST -> R.string.find_care_search_specialist_prompt
                    CareCategory.PROCEDURE -> R.string.find_care_search_procedure_prompt
                    else -> -1
                }
            )
        }

        // The adapter receives the view model itself and is attached to itemList, where the
        // mapParams callback looks for it.
        with(viewModel.run { QuanoTixAdapter(this) }) {
            binding?.itemList?.adapter = this
        }
    }

    override fun onDestroyView() {
        // Releases the view; later callbacks see a null binding and skip their work.
        binding = null
        super.onDestroyView()
    }
}
