/*
 * Lists every insurance of the provider currently selected in the activity-scoped
 * ProviderListViewModel, grouped by carrier with a header row before each group. The list is
 * computed once in onCreateView from selectedItem, flattened into a single mixed list of String
 * headers and Insurance entries, and handed to InsuranceListAdapter. The adapter decides each
 * row's view type from the runtime class of its entry, and onCreateViewHolder and onBindViewHolder
 * both branch on that type to inflate and fill either a header or an item layout.
 */
package com.zenrador.fismobile.fragment.care

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import app.provider.search.ProviderListViewModel
import app.databinding.AbstractRecyclerBinding
import app.databinding.SingleTextBinding3
import app.databinding.SingleTextBinding4
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.provider.Insurance
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class AllInsurancesFragment : Fragment() {

    /**
     * Shares the instance with the activity and its other fragments, which is how the provider
     * picked on an earlier screen reaches this one.
     */
    private val viewModel by lazy { getSharedViewModel<ProviderListViewModel>(from = { activity as ViewModelStoreOwner }) }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val binding: AbstractRecyclerBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.find_care_all_insurances_fragment,
            container,
            false
        )

        // List insurances grouped by carrier name, carriers in alphabetical order, each preceded by a header
        binding.recyclerView.apply {
            val adapter = InsuranceListAdapter()
            // A null at any step of the chain, whether no selected item or no insurances, yields
            // an empty list and so no rows.
            val insurances = viewModel.selectedItem.get()?.insurances?.get() ?: emptyList()
            // Example: insurances X (carrier "Beta"), Y ("Alpha"), Z ("Beta") group to {Alpha=[Y],
            // Beta=[X, Z]}, sorted by key, then flatten to ["Alpha", Y, "Beta", X, Z]; groupBy
            // keeps the original order inside each carrier.
            val insuranceItems =
                insurances.groupBy { it.carrierName }.toSortedMap().map { (key, value) ->
                    val header: List<Any?> = listOf(key)
                    // Prepending the key makes the carrier name the first entry of its group,
                    // which getItemViewType later recognises as a header because it is a String.
                    header + value
                }.flatten()
            // Filled before the adapter is attached, so the first layout pass already sees every
            // row.
            adapter.items = insuranceItems
            adapter.notifyDataSetChanged()
            this.adapter = adapter
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class InsuranceListAdapter : RecyclerView.Adapter<InsuranceListAdapter.InsuranceViewHolderBase>() {
        /**
         * These two codes link getItemViewType to both when branches; any other value reaching the
         * adapter throws IllegalArgumentException.
         */
        private val headerViewType = 1
        private val itemViewType = 2

        /**
         * Mixed list: String entries are headers, every other entry, null included, is drawn as an
         * item row.
         */
        var items: List<Any?>? = null

        // Base class for our view holder types (see onCreateViewHolder below, We have two types of items)
        abstract class InsuranceViewHolderBase(val binding: ViewDataBinding) :
            RecyclerView.ViewHolder(binding.root)

        class HeaderViewHolder(binding: SingleTextBinding4) : InsuranceViewHolderBase(binding)
        class ItemViewHolder(binding: SingleTextBinding3) : InsuranceViewHolderBase(binding)

        override fun onBindViewHolder(holder: InsuranceViewHolderBase, position: Int) {
            val model = items?.get(position)
            when (holder.itemViewType) {
                itemViewType -> (holder.binding as SingleTextBinding3).label.apply {
                    // An entry that is not an Insurance gives null text, so the row shows up
                    // blank.
                    text = (model as? Insurance)?.displayName
                }
                headerViewType -> (holder.binding as SingleTextBinding4).label.apply {
                    text = (model as? String)
                }
                else -> throw IllegalArgumentException("Unknown adapter type")
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceViewHolderBase {
            return when (viewType) {
                itemViewType -> ItemViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.find_care_all_insurances_item_content, parent, false
                    )
                )
                headerViewType -> HeaderViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.find_care_all_insurances_item_header, parent, false
                    )
                )
                else -> throw IllegalArgumentException("Unknown adapter type")
            }
        }

        /**
         * Null items means zero rows rather than a crash.
         */
        override fun getItemCount(): Int = items?.size ?: 0

        override fun getItemViewType(position: Int): Int {
            // The view type rests only on whether the entry is a String, so every header must be a
            // String and no item may be one.
            return when (items?.get(position)) {
                is String -> headerViewType
                else -> itemViewType
            }
        }
    }
}
