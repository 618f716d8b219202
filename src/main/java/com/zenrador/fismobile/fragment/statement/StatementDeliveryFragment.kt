/*
 * Lets the user pick how statements for the selected account are delivered, from a
 * single-selection grid of delivery types. The graph-scoped StatementDeliveryViewModel is shared
 * with the confirmation screen. Picking an item writes its type to viewModel.deliveryType and
 * tracks an analytics event. On open, the current setting is loaded for
 * StatementFragment.selectedAccount and, when it is a single type, that grid item is pre-checked.
 * A successful updateDeliveryState or any deliveryChangedEvent refreshes the notification center
 * and moves on to the confirmation screen.
 */
package com.zenrador.fismobile.fragment.statement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsEventParams
import app.analytics.AnalyticsEvents
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType
import com.zenrador.fismobile.view.GridSelectableView.GridItem
import com.zenrador.fismobile.view.GridSelectableView.ItemType
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.logging.logError as showErrorText
import app.databinding.GridSelectableBinding3
import java.util.Locale
import kotlin.math.roundToInt
import labels.resName
import app.notificationcenter.NotificationCenterViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.callbacks.StatementDeliveryViewModel

class StatementDeliveryFragment : Fragment() {

    // Scoped to the statement delivery navigation graph
    private val viewModel: StatementDeliveryViewModel by sharedViewModel(from = {
        findNavController().getBackStackEntry(R.id.statement_delivery_graph)
    })
    private val accountEvents: NotificationCenterViewModel by sharedViewModel()

    private var binding: GridSelectableBinding3? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val statementDeliveryBinding: GridSelectableBinding3 =
            GridSelectableBinding3.inflate(
                inflater,
                container,
                false
            )

        binding = statementDeliveryBinding
        statementDeliveryBinding.setViewModel(viewModel)

        return statementDeliveryBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            // On tablets the grid width is capped at a dimension converted to whole pixels, for
            // example 480.6 becomes 481, and the grid is then invalidated.
            if (resources.getBoolean(R.bool.is_tablet)) {
                it.gridView.layoutParams.width =
                    resources.getDimension(R.dimen.grid_buttons_layout_max_width).roundToInt()
                it.gridView.invalidate()
            }

            // Only these two types are offered. mapNotNull drops any type without a resName.
            // Labels are upper-cased with the default locale, and the enum is kept as
            // additionalInfo so selection can recover it.
            it.gridView.elements = listOf(
                StatementDeliveryType.ELECTRONIC,
                StatementDeliveryType.ELECTRONIC_AND_MAIL).mapNotNull { type ->
                if (type.resName == null) {
                    null
                } else {
                    GridItem(
                        getString(type.resName!!).uppercase(Locale.getDefault()),
                        type,
                        ItemType.CHECKED_TEXT_SINGLE_SELECTION_VIEW
                    )
                }
            }

            it.gridView.setOnItemSelectedListener { item ->
                requireBaseActivityFromFragment(this).settingsViewModel.trackEvent(
                    AnalyticsEvents.STATEMENT_DELIVERY_METHOD_SELECTED,
                    AnalyticsEventParams(item.additionalInfo.toString())
                )

                // The cast holds because every element set above carries a StatementDeliveryType
                // as additionalInfo.
                viewModel.deliveryType = item.additionalInfo as StatementDeliveryType
            }
        }

        // Arguments are the success, loading-start, loading-end and error handlers. A failed
        // update is logged and shown as an API error with no extra action.
        viewModel.updateDeliveryState.observe(viewLifecycleOwner, ::onRefresh, requireBaseActivityFromFragment(this)::showSpinner, requireBaseActivityFromFragment(this)::hideSpinner, {
            showErrorText("Error while uploading statement delivery: $it")
            requireBaseActivityFromFragment(this).showApiError(it, null)
        })

        viewModel.deliveryChangedEvent.observe(viewLifecycleOwner, ::onRefresh)

        viewModel.selectedTypesState.observe(viewLifecycleOwner, {
            // Pre-selection happens only for exactly one type. A null, empty or multi-type result
            // leaves the grid unchecked and deliveryType unchanged.
            if (it != null && it.size == 1) {
                // The let is not null-safe, so the null check inside it covers the case where no
                // grid element matches the returned type.
                binding?.gridView?.elements?.find { typeItem -> typeItem.additionalInfo == it.first() }.let { item ->
                    if(item != null) binding?.gridView?.setChecked(item)
                }
                viewModel.deliveryType = it.first()
            }

        }, requireBaseActivityFromFragment(this)::showSpinner, requireBaseActivityFromFragment(this)::hideSpinner, {
            showErrorText("Error while loading statement delivery: $it")
            requireBaseActivityFromFragment(this).showApiError(it, null)
        })

        // Loading starts only after every observer is registered, so its loading, result and error
        // states all reach the handlers above.
        refresh()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * The response is ignored. The notification center view model is refreshed before navigating
     * so account data can reflect the new delivery setting.
     */
    private fun onRefresh(response: Any?) {
        accountEvents.refresh()
        navigateTo(R.id.statement_delivery_confirmation)
    }

    private fun refresh() {
        // Loads delivery state for the account held in StatementFragment's companion; the result
        // arrives through selectedTypesState.
        viewModel.refresh(StatementFragment.selectedAccount)
    }

    companion object {
        /** The flag that LiveDataObserver (its delivery error kind) reads with this screen. */
        const val defaultFlag = 0
    }
}
