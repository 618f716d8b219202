/*
 * Shows the variants of one drug product chosen on the search screen and lets the user pick one.
 * The screen reads the view model's selectedDrugList pair, puts its first element in the search
 * field and lists its drugs. The view model is shared through the back stack entry of the current
 * navigation graph. Picking a drug stores it in selectedDrug and moves on, either to the drug
 * search screen or through onNextAction.
 */
package com.zenrador.fismobile.fragment.drugs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fbas.fismobile.R
import app.databinding.SearchListBinding2
import drugs.DrugTypeDetailsAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.common.viewModel
import util.navGraphId
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import ui.drugs.DrugsViewModel

class DrugTypeSearchDetailsFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the later ?. calls do nothing once the
     * view is gone.
     */
    private var binding: SearchListBinding2? = null

    // Shares the view model with the medicine cabinet graph when opened from there, otherwise with the drug search graph
    val viewModel: DrugsViewModel by viewModel(owner = {
        findNavController().getBackStackEntry(
            if (navGraphId() == R.id.medicine_cabinet_graph) R.id.medicine_cabinet_graph else R.id.drug_search_graph
        )
    })

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        return SearchListBinding2.inflate(inflater, container, false).also {
            it.setViewModel(viewModel)
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Seeded before the listener is registered, so the listener sees this initial text as the
        // current query.
        viewModel.searchQueryLiveData.set(viewModel.selectedDrugList.first)

        // Resubmitting the same text is ignored; only a different query is stored and starts
        // searchDrugDetailsAction.
        binding?.searchDrug?.setOnSearchListener { query ->
            if (viewModel.searchQueryLiveData.get() != query) {
                viewModel.searchQueryLiveData.set(query)
                viewModel.searchDrugDetailsAction.invoke()
            }
        }

        binding?.detailsList?.layoutManager = LinearLayoutManager(context)
        // Each label is formatted from name, strength and package size and paired with its drug,
        // so a tapped row hands back the drug object itself.
        val drugItems = viewModel.selectedDrugList.second.map { drug ->
            requireContext().getString(
                R.string.drug_search_drug_type_drug_name_format,
                drug.drugName,
                drug.strength,
                drug.packageSize
            ) to drug
        }
        val detailsAdapter = DrugTypeDetailsAdapter { drug ->
            viewModel.selectedDrug.set(drug)
            // In the drug search graph the user returns to the search screen; any other graph
            // leaves the next step to onNextAction.
            when (navGraphId()) {
                R.id.drug_search_graph -> navigateTo(R.id.drug_search_fragment)
                else -> viewModel.onNextAction?.onClick(view)
            }
        }
        // Clearing first keeps items from doubling when the view is created again for the same
        // adapter contents.
        detailsAdapter.items.clear()
        detailsAdapter.items.addAll(drugItems)
        detailsAdapter.notifyDataSetChanged()
        binding?.detailsList?.adapter = detailsAdapter
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val defaultIndex = 0
    }
}
