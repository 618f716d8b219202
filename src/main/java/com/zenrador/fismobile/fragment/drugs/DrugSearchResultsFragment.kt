/*
 * Lists the drug pricing results produced by the search screen. It reads pricingList from the
 * DrugsViewModel scoped to drug_search_graph and copies it once into a DrugPricingAdapter. The
 * list is not observed, so later changes to pricingList appear only after the view is recreated.
 */
package com.zenrador.fismobile.fragment.drugs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.beneficiaries.ActionClickListener
import app.databinding.RecyclerListBinding2
import ui.drugs.DrugsViewModel
import drugsearch.DrugPricingAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.provider.search.ProviderListViewModel

class DrugSearchResultsFragment : Fragment()
{
    private var binding: RecyclerListBinding2? = null

    /**
     * Uses the same graph scope as DrugSearchFragment, so this gets the instance that holds the
     * list stored there.
     */
    private val viewModelDelegate = sharedViewModel<DrugsViewModel>(from = {
        findNavController().getBackStackEntry(com.fbas.fismobile.R.id.drug_search_graph)
    })
    /**
     * No owner is given, so Koin scopes this ProviderListViewModel to the host activity; it is
     * passed to the adapter.
     */
    private val sharedViewModelDelegate = sharedViewModel<ProviderListViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View
    {
        binding = RecyclerListBinding2.inflate(inflater, container, false)
            .apply {
                setViewModel(viewModelDelegate.value)
            }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        binding?.actionButton?.setOnClickListener(ActionClickListener(this@DrugSearchResultsFragment, 10))

        binding?.itemsList?.layoutManager = LinearLayoutManager(context)

        // Initialize the adapter
        val drugAdapter = DrugPricingAdapter(sharedViewModelDelegate.value)
        // The adapter starts from a snapshot of pricingList, and a null list yields no rows.
        drugAdapter.items.run {
            clear()
            addAll(viewModelDelegate.value.pricingList.get() ?: emptyList())
        }
        // Refresh runs after the items are replaced and before the adapter is attached to the
        // list.
        drugAdapter.refresh()

        binding?.itemsList?.adapter = drugAdapter
    }

    override fun onDestroyView()
    {
        // Clear memory
        binding = null

        super.onDestroyView()
    }
}
