/*
 * Handles clicks for two kinds of rows, chosen by the kind flag, and casts target, payload and
 * owner to the types that kind expects. For kind 0, target is a name-to-value pair, payload is the
 * provider adapter and owner is its view holder. A carrier value confirms the plan and navigates;
 * a list value regroups the plans by display name and resubmits them to the same adapter. Any
 * other kind toggles a grid cell, updates the items' checked flags by the holder's type, then
 * passes the click on to the adapter's listener.
 */
package app.listeners2

import android.view.View
import android.widget.Checkable
import app.analytics.AnalyticsEvents
import app.analytics.EventReporter
import app.common.UiExtensionsKt.requireBaseActivityFromView
import app.databinding.EqualWidthCheckedBinding
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.quanotix.InsuranceCarrier
import com.zenrador.fismobile.view.GridSelectableView
import viewmodel.insurance.CarrierViewModel

class SelectionClickListener(
    private val kind: Int, // 0 = insurance-provider list, otherwise grid-selectable view
    private val target: Any?,
    private val payload: Any?,
    private val owner: Any?
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                /*clicking an insurance "provider" row: either drill into the provider's plans
                (list value) or confirm the chosen plan.*/
                @Suppress("UNCHECKED_CAST")
                val entry = target as Pair<String, Any>
                val adapter = payload as InsuranceProviderAdapter
                val vm = adapter.insuranceProviderViewModel
                val root = (owner as InsuranceProviderViewHolder).itemView
                // A value that is neither a carrier nor a list matches neither check, so the click
                // does nothing.
                if (entry.second is InsuranceCarrier) {
                    // carrier row -> confirm the chosen plan
                    val settings = requireBaseActivityFromView(v).settingsViewModel
                    EventReporter.trackDefaultParameters(settings, AnalyticsEvents.INSURANCE_PLAN_SELECTED)
                    vm.selectedCarrier.set(entry.second as InsuranceCarrier)
                    requireBaseActivityFromView(root).navigateIfNotCurrent(
                        R.id.confirm_insurance_provider_fragment
                    )
                    return
                }
                if (entry.second is List<*>) {
                    // provider row -> drill into its plans
                    val settings = requireBaseActivityFromView(v).settingsViewModel
                    EventReporter.trackDefaultParameters(settings, AnalyticsEvents.INSURANCE_CARRIER_SELECTED)
                    val plans = entry.second as List<InsuranceCarrier>
                    // Insertion order keeps the plans in list order. Plans with the same display
                    // name collapse to the last one seen, so two unnamed plans leave one entry
                    // under the no-plan label.
                    val grouped = LinkedHashMap<String, InsuranceCarrier>()
                    for (c in plans) {
                        val name = c.displayName ?: root.context.getString(
                            R.string.insurance_provider_no_plan
                        )
                        grouped[name] = c
                    }
                    // The search state is reset for the chosen provider before its plans replace
                    // the adapter's contents.
                    vm.searchMode = CarrierViewModel.SearchMode.SEARCH_INSURANCE
                    vm.searchText.set("")
                    vm.carrierName.set((entry.first))
                    adapter.submitGroups(grouped)
                    requireBaseActivityFromView(root).hideKeyboardForFocus()
                }
            }
            else -> {
                val holder = target as GridSelectableView.GridItemHolder
                val item = payload as GridSelectableView.GridItem
                val adapter = owner as GridSelectableView.GridAdapter
                (v as Checkable).toggle()
                when (holder.type) {
                    GridSelectableView.ItemType.CHECKED_TEXT_VIEW ->                     // multi select: flip this item's selected flag
                        item.isChecked = !item.isChecked
                    GridSelectableView.ItemType.CHECKED_TEXT_SINGLE_SELECTION_VIEW -> {
                        // single select: clear all, then mark this one
                        for (i in adapter.elements) i.isChecked = false
                        item.isChecked = true
                        adapter.notifyDataSetChanged()
                    }
                    else -> throw IllegalArgumentException("Unknown type " + holder.type)
                }
                // The listener gets the binding's root view, not the clicked view; the cast throws
                // if the holder's binding is another type.
                adapter.clickListener?.onClick((holder.binding as EqualWidthCheckedBinding).root)
            }
        }
    }
}
