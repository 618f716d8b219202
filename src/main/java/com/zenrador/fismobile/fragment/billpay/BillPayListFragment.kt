/*
 * Lists the user's future and recurring bill payments with a horizontal menu for filtering by
 * payment type, adding a claim, or entering a selection mode to cancel scheduled payments.
 * Payments come from a view model shared with the activity. onResume asks it to reload, and the
 * futurePayments observer then refreshes the list, rebuilds the dialog's type filters and
 * recomputes the visible menu actions. A cancel passes through a confirmation dialog, and on
 * success the cancelResult observer leaves selection mode and reloads. The binding and the filter
 * dialog exist only between view creation and onDestroyView, so every use goes through a null-safe
 * call.
 */
package com.zenrador.fismobile.fragment.billpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logging.logError
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import billpay.BillPayAdapter
import billpay.FilterAction
import billpay.MenuAction
import billpay.RecurringTypeValidator
import billpay.SetSelectionModeAction
import com.fbas.fismobile.R
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment
import com.zenrador.fismobile.repository.model.payment.RecurringClaimType
import com.zenrador.fismobile.repository.model.payment.ViewBillPayItemStatus
import app.common.DiffListAdapter
import app.common.SpacingItemDecoration2
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.requireBaseActivityFromFragment as requireBaseActivity
import app.common.UiExtensionsKt.setVisibleOrGone
import app.common.setVisibleOrGone
import app.databinding.HorizontalMenuBinding2
import dialog.showDialog
import extensions.stringRes
import filterdialog.FilterDialogFragment
import filterdialog.FilterGroupItem
import filterdialog.FilterItem
import filterdialog.LabeledOption
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.menu.HorizontalMenuItem
import app.payment.BillPayListViewModel

class BillPayListFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; callbacks that fire outside that window do
     * nothing.
     */
    private var binding: HorizontalMenuBinding2? = null
    /**
     * Built in onViewCreated; the payments observer refreshes its filter groups only once it
     * exists.
     */
    private var filterDialog: FilterDialogFragment? = null

    // The view model is shared with the hosting activity
    val viewModel: BillPayListViewModel by lazy {
        getSharedViewModel(BillPayListViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return HorizontalMenuBinding2.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onResume() {
        super.onResume()

        // Reloading on every resume shows fresh data after returning from the details screen or
        // the claims portal.
        viewModel.getPayments()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.futurePayments.observe(viewLifecycleOwner, { result: List<FutureRecurringPayment>? ->
            val payments = result ?: emptyList()
            val adapter = getListAdapter()
            if (adapter != null) {
                // A local copy lets the null check hold for both following uses.
                val filterDialog = this.filterDialog
                if (filterDialog != null) {
                    // Replaces the initial empty status group with a type group; setItems also
                    // refreshes a dialog that is already open.
                    val filters = listOf(FilterGroupItem(R.string.filter_dialog_payment_type, buildTypeFilters(payments)))
                    filterDialog.items = filters
                    filterDialog.contentView?.setItems(filters)
                }

                adapter.submit(DiffListAdapter.ItemsSetter(adapter, payments))
                // When nothing is left to pick, for example after the last scheduled payment is
                // cancelled, selection mode is switched off.
                if (adapter.itemCount == 0 && adapter.selectionEnabled) {
                    adapter.submit(SetSelectionModeAction(adapter, false))
                }
            }

            // FILTER_ACTIVITY appears only if some payment has a type other than NONE or null.
            // Payments typed only NONE or null give just [ADD_EXPENSE].
            val activeMenuItems = listOf(if (buildTypeFilters(payments).isNotEmpty()) MenuAction.FILTER_ACTIVITY else null, MenuAction.ADD_EXPENSE)
                .filterNotNull().toMutableList()

            // Cancelling is offered only while at least one payment is SCHEDULED.
            if (payments.any { it.viewBillPayItemStatus == ViewBillPayItemStatus.SCHEDULED }) {
                activeMenuItems.add(MenuAction.CANCEL_BILL_PAY)
            }
            // Each MenuAction is stored as the item's tag so the selection listeners below can
            // switch on it.
            binding?.menuView?.updateMenuItems(true, activeMenuItems.map { HorizontalMenuItem(it.titleRes, it.iconRes, it) }.toMutableList())
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner, { exception: ApiException ->
            requireBaseActivity().showApiError(exception, null)
            logError("Error loading bill pays: $exception")
        })

        // On success the list leaves selection mode, the container is hidden and payments are
        // reloaded so cancelled items refresh.
        viewModel.cancelResult.observe(
            viewLifecycleOwner,
            onLoading = requireBaseActivity()::showSpinner,
            onSuccess = {
                getListAdapter()?.selectionEnabled = false
                binding?.container?.setVisibleOrGone(false)
                viewModel.getPayments()
            },
            onError = { exception: ApiException ->
                requireBaseActivity().hideSpinner()
                requireBaseActivity().showApiError(exception, null)
                logError("Error loading bill pays: $exception")
            }
        )

        // Every selection first hides the container; only CANCEL_BILL_PAY shows it again,
        // alongside selection mode.
        binding?.menuView?.onItemSelectedListener = { item ->
            binding?.container?.setVisibleOrGone(false)
            when (item.tag) {
                MenuAction.FILTER_ACTIVITY -> {
                    getListAdapter()?.selectionEnabled = false
                    filterDialog?.show(parentFragmentManager)
                }
                MenuAction.ADD_EXPENSE -> requireBaseActivity().navigateIfNotCurrent(R.id.claims_portal)
                MenuAction.CANCEL_BILL_PAY -> {
                    getListAdapter()?.let { it.submit(SetSelectionModeAction(it, true)) }
                    binding?.container?.setVisibleOrGone(true)
                }
            }
        }
        // Deselecting CANCEL_BILL_PAY leaves selection mode; other deselections only hide the
        // container.
        binding?.menuView?.onItemDeselectedListener = { item ->
            binding?.container?.setVisibleOrGone(false)
            when (item.tag) {
                MenuAction.CANCEL_BILL_PAY -> getListAdapter()?.let { it.submit(SetSelectionModeAction(it, false)) }
            }
        }

        // The tapped payment is stored in the shared view model before navigating so the details
        // screen can read it.
        val listAdapter = BillPayAdapter { payment ->
            viewModel.selectedPayment = payment
            navigateTo(R.id.bill_pay_list_item_details)
        }
        // The cancel request is only in the lambda handed to showDialog with No and Yes buttons.
        listAdapter.onCancelClick = { payment ->
            showDialog(
                R.string.bill_pay_cancel_confirm_description,
                R.string.bill_pay_cancel_confirm_title,
                intArrayOf(R.string.no, R.string.yes),
                false
            ) { viewModel.cancelPayment(payment) }
        }
        binding?.recyclerView?.adapter = listAdapter

        val horizontalMarginPx = resources.getDimension(R.dimen.margin).toInt()
        val verticalMarginPx = resources.getDimension(R.dimen.account_activity_item_side_margin).toInt()
        binding?.recyclerView?.addItemDecoration(SpacingItemDecoration2(horizontalMarginPx, verticalMarginPx, 0, verticalMarginPx))
        // The dialog starts with an empty status group until the first payments result arrives.
        // Applying keeps only groups with a selected child, scrolls to the top and clears the menu
        // selection.
        filterDialog = FilterDialogFragment(
            listOf(FilterGroupItem(R.string.filter_dialog_status, emptyList<FilterItem>()))
        ) { items ->
            getListAdapter()?.let { adapter ->
                adapter.submit(FilterAction(adapter, items.filter { it.hasSelectedChildren() }))
            }
            binding?.recyclerView?.smoothScrollToPosition(DEFAULT_POSITION)
            binding?.menuView?.clearSelection()
        }
    }

    /**
     * Types [A, A, NONE, null, B] become [A, NONE, null, B], then [A, null, B], then [A, B], each
     * a preselected option labelled from its string resource; the !! throws for a type without
     * one.
     */
    fun buildTypeFilters(payments: List<FutureRecurringPayment>): List<FilterItem> = payments
        .distinctBy { it.type }
        .map { it.type }
        .minus(RecurringClaimType.NONE)
        .filterNotNull()
        .map { LabeledOption<RecurringClaimType>(getString(it.stringRes!!), RecurringTypeValidator(it)).apply { selected = true } }

    /**
     * Null before the view exists, after it is destroyed, or if the adapter is not a
     * BillPayAdapter.
     */
    private fun getListAdapter() = binding?.recyclerView?.adapter as? BillPayAdapter

    override fun onDestroyView() {
        // Dropping these refs before super releases the old view and dialog while the fragment
        // lives on.
        binding = null
        filterDialog = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Position the list scrolls to after a filter is applied.
         */
        const val DEFAULT_POSITION = 0
    }
}
