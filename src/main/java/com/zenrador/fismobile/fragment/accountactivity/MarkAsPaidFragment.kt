/*
 * Asks the user to confirm marking or unmarking as paid the account activity items received as
 * navigation arguments. The title follows the first item's status, and a two-option grid offers
 * yes and no. Yes sends all items to TransactionsViewModel.markClaimsAsPaid. Its transactions
 * result is then observed: success clears entries and selection in the graph-shared
 * ClosedAccountActivityViewModel and goes back, and failure shows an error dialog.
 */
package com.zenrador.fismobile.fragment.accountactivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logging.logError
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.fbas.fismobile.R
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityStatus
import com.zenrador.fismobile.view.GridSelectableView.SelectableValue as SelectableItem
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.databinding.GridSectionBinding
import app.dialog.AlertDialogFragment as MessageDialog
import androidx.navigation.fragment.NavHostFragment
import app.accountactivity.filter.ClosedAccountActivityViewModel
import app.accountactivity.filter.TransactionsViewModel
import app.fragment.ErrorMessages
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ui.accountactivity.MarkAsPaidFragmentArgs

/**
 * A fragment for changing the paid status of account activity items.
 */
class MarkAsPaidFragment : Fragment() {

    /**
     * Holds navigation arguments, not a view model, and accountActivityItems must hold at least
     * one item.
     */
    private val viewModel by navArgs<MarkAsPaidFragmentArgs>()
    /**
     * Scoped to this fragment, so each new instance of the screen gets its own action state.
     */
    private val actionViewModel by lazy {
        getViewModel(TransactionsViewModel::class, null, null)
    }
    private var binding: GridSectionBinding? = null
    /**
     * Shared through the account_activity_graph entry, so the changes made here reach the account
     * activity list in the same graph.
     */
    private val confirmViewModel by lazy {
        getSharedViewModel(ClosedAccountActivityViewModel::class, null, {
            NavHostFragment.findNavController(this).getBackStackEntry(R.id.account_activity_graph)
        }, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, and requireNotNull below satisfies the non-null View return
        // type.
        binding = GridSectionBinding.inflate(inflater)
        return requireNotNull(binding?.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Index 0 throws if the list is empty, and only the first item's status picks the title,
        // though every item is sent on confirm.
        val accountActivityItem = viewModel.accountActivityItems[0]
        // Statuses other than these two leave the title and subtitle as the layout defines them.
        when (accountActivityItem.status) {
            AccountActivityStatus.ELIGIBLE_FOR_REIMBURSEMENT -> {
                binding?.titledLayout?.title = getString(R.string.mark_as_paid_title)
                binding?.titledLayout?.setSubtitle(
                    getString(R.string.mark_as_paid_sub_title))
            }
            AccountActivityStatus.PAID_OUT_OF_POCKET -> {
                binding?.titledLayout?.title = getString(R.string.Unmark_as_paid_title)
                binding?.titledLayout?.setSubtitle(
                    getString(R.string.Unmark_as_paid_sub_title))
            }
            else -> {}
        }

        // additionalInfo carries the answer: true for yes, false for no.
        binding?.gridView?.elements = (
            listOf(
                SelectableItem(
                    textViewValue = getString(R.string.mark_as_paid_confirm_yes),
                    additionalInfo = true
                ),
                SelectableItem(
                    textViewValue = getString(R.string.mark_as_paid_confirm_no),
                    additionalInfo = false
                )
            )
        )
        // Yes starts the request for all items, and any other choice just leaves the screen.
        binding?.gridView?.setOnItemSelectedListener { item ->
            if (item.additionalInfo == true) {
                actionViewModel.markClaimsAsPaid(viewModel.accountActivityItems)
            } else {
                requireBaseActivityFromFragment().onBackPressed()
            }
        }
        // onSuccess receives a Boolean flag, and only an exact true counts as success, so false or
        // null shows the failure dialog. The spinner callbacks are bound method references, so
        // requireBaseActivityFromFragment runs once, when observe is called. Errors are only
        // logged and show the user nothing.
        actionViewModel.transactions.observe(
            viewLifecycleOwner,
            onSuccess = { accountActivitiesChanged ->
                if (accountActivitiesChanged == true) {
                    /*
                     * Clear the entries, reset the selected item
                     * and close this screen.
                     */
                    confirmViewModel.onEntriesMerged(emptyList())
                    // The selection is reset only if a state is present, and its observers are
                    // then notified so bound views drop the selection.
                    confirmViewModel.activityState.value?.let { state ->
                        state.selectedItem = null
                        state.notifyPropertyChanged(7)
                    }
                    // Leaves only after the shared view model has been cleared.
                    requireBaseActivityFromFragment().onBackPressed()
                } else {
                    /*
                     * Show message indicating the mark as paid action failed.
                     */
                    requireBaseActivityFromFragment().showDialogFragment(
                        MessageDialog.create(
                            title = getString(R.string.mark_as_paid_error_title),
                            description = getString(R.string.mark_as_paid_error_message),
                            actions = arrayOf(getString(R.string.ok)),
                            onActionClicked = { }
                        ), true
                    )
                }
            },
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onLoaded = requireBaseActivityFromFragment()::hideSpinner,
            onError = { cause: ApiException ->
                logError(ErrorMessages.appendError(
                        requireBaseActivityFromFragment(),
                        cause,
                        null,
                        "Error mark as paid: ",
                        cause
                    )
                )
            }
        )
    }

    override fun onDestroyView() {
        // Cleared so no reference to the destroyed view outlives it.
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
