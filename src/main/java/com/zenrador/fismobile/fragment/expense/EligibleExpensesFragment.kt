/*
 * Shows a list of expenses from a per-account map held by the view model, together with a plan
 * spinner, a search field, status checkboxes and filter buttons. onCreateView inflates and stores
 * the binding. onViewCreated then installs adapters and listeners on it before subscribing to
 * expensesByAccount. Each successful result adds spinner items, loads every account's expenses
 * into the list adapter and switches between the content and the no-expenses text. Search and
 * checkbox changes apply diff actions to the list adapter, after which updateEmptyState chooses
 * between the list and the empty text.
 */
package com.zenrador.fismobile.fragment.expense

import app.accountactivity.showsDeadlinesChart
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fbas.fismobile.R
import app.common.DiffListAdapter
import app.common.SpacingItemDecoration2
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.setGone
import app.common.setGone
import app.common.UiExtensionsKt.show
import app.common.show
import app.databinding.EligibleExpenseFilterBinding2
import app.fragment.ErrorMessages
import com.zenrador.fismobile.repository.model.expense.EligibleExpenseStatus
import expense.StatusUpdateAction
import app.logging.logError
import expense.EligibleExpensesPlanItem
import expense.ExpenseFilterAction
import expense.ExpenseListAdapter
import expense.ExpenseSpinnerAdapter
import expense.QueryUpdateAction
import app.parallel.DateFormats.formatShortSlashDate
import com.zenrador.fismobile.view.expense.EligibleExpenseFilterView
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.expense.ExpenseViewModel

/** The list's empty text: a tap on it clears the search. */
private val EligibleExpenseFilterBinding2.resetButton get() = emptyText

/**
 * Lists eligible expenses grouped by plan, with a plan selector, search and filter buttons.
 * Observes [ExpenseViewModel.expensesByAccount] and applies the map to the expense list,
 * the plan spinner and the container visibility.
 */
class EligibleExpensesFragment : Fragment() {
    companion object {
        /**
         * Zero, used as the spinner's first position, the second and fourth spacing arguments, the
         * item count that means "empty" and the scroll target.
         */
        private const val INITIAL_INDEX = 0
    }

    /**
     * Resolved lazily through Koin's viewModel delegate on the first access.
     */
    val viewModel: ExpenseViewModel by viewModel()

    /**
     * Assigned in onCreateView. Every use goes through safe calls, so while it is null each UI
     * step does nothing.
     */
    @JvmField
    var binding: EligibleExpenseFilterBinding2? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding is stored before its root is returned, so onViewCreated can reach the same
        // views.
        return EligibleExpenseFilterBinding2.inflate(inflater).also { binding = it }.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // This must be installed before any listener or observer runs, because each of them checks
        // that the list adapter is an ExpenseListAdapter and otherwise skips its work.
        binding?.expenseList?.adapter = ExpenseListAdapter(requireContext())

        // Half-margin pixel size, passed as the first and third spacing arguments.
        val offsetSize = resources.getDimensionPixelSize(R.dimen.half_margin)
        binding?.expenseList?.addItemDecoration(
            SpacingItemDecoration2(
                offsetSize,
                INITIAL_INDEX,
                offsetSize,
                INITIAL_INDEX,
            ),
        )

        binding?.resetButton?.setOnClickListener {
            // Empties the search text and then fires the field's own click handling.
            binding?.searchField?.setText("")
            binding?.searchField?.callOnClick()
        }

        // As with the list, this adapter must exist before the observer runs, because the success
        // callback only fills the spinner when the adapter is an ExpenseSpinnerAdapter.
        binding?.planSpinner?.adapter = ExpenseSpinnerAdapter(requireContext())
        // ExpenseFilterAction receives this fragment and handles plan selection changes.
        binding?.planSpinner?.let { spinner ->
            spinner.addSelectionListener(ExpenseFilterAction(this))
        }

        val filters =
            arrayOf(
                binding?.statusFilter,
                binding?.typeFilter,
                binding?.dateFilter,
                binding?.amountFilter,
            )

        // Each filter button opens the filter dialog with its own field pre-selected.
        filters.forEach { filter ->
            filter?.setOnClickListener { btn ->
                val view = requireView()
                // The clicked view is matched by equality against the binding's buttons, and
                // anything unmatched maps to NONE. If the root view does not implement
                // ExpenseFilterActions, the click does nothing.
                val field =
                    when (btn) {
                        binding?.statusFilter -> EligibleExpenseSummaryScreenBuilder.ExpenseField.STATUS
                        binding?.typeFilter -> EligibleExpenseSummaryScreenBuilder.ExpenseField.EXPENSE_TYPE
                        binding?.dateFilter -> EligibleExpenseSummaryScreenBuilder.ExpenseField.DATE
                        binding?.amountFilter -> EligibleExpenseSummaryScreenBuilder.ExpenseField.AMOUNT
                        else -> EligibleExpenseSummaryScreenBuilder.ExpenseField.NONE
                    }
                (view as? ExpenseFilterActions)?.openFilterDialog(field)
            }
        }

        // The keys are the checkbox views. Each one maps to the statuses it admits, and
        // eligibleWithDocFilter covers both ELIGIBLE_WITH_LMN and ELIGIBLE_WITH_RX.
        val statusFilters: Map<EligibleExpenseFilterView?, List<EligibleExpenseStatus>> =
            mapOf(
                binding?.eligibleFilter to listOf(EligibleExpenseStatus.ELIGIBLE),
                binding?.eligibleWithDocFilter to listOf(EligibleExpenseStatus.ELIGIBLE_WITH_LMN, EligibleExpenseStatus.ELIGIBLE_WITH_RX),
                binding?.ineligibleFilter to listOf(EligibleExpenseStatus.INELIGIBLE),
                binding?.potentiallyEligibleFilter to listOf(EligibleExpenseStatus.POTENTIALLY_ELIGIBLE),
            )

        // Each status filter's checkbox narrows the list to the checked statuses; with none
        // checked every status is shown. The filter dialog's status options tick these boxes.
        statusFilters.keys.forEach { filter ->
            filter?.checkBox?.setOnCheckedChangeListener { _, _ ->
                val adapter = binding?.expenseList?.adapter
                if (adapter is ExpenseListAdapter) {
                    // The checked boxes' status lists are merged in map order. For example, with
                    // eligibleFilter and ineligibleFilter checked the result is [ELIGIBLE,
                    // INELIGIBLE], and with only eligibleWithDocFilter checked it is
                    // [ELIGIBLE_WITH_LMN, ELIGIBLE_WITH_RX].
                    val checked = statusFilters.filterKeys { it?.checkBox?.isChecked == true }.values.flatten()
                    // An empty selection is replaced by every EligibleExpenseStatus value before
                    // the list is copied into an ArrayList for the action.
                    adapter.applyDiff(StatusUpdateAction(adapter, ArrayList(checked.ifEmpty { EligibleExpenseStatus.values().toList() })))
                    updateEmptyState(adapter)
                }
            }
        }

        binding
            ?.searchField
            ?.setOnSearchListener { text ->
                val adapter = binding?.expenseList?.adapter
                if (adapter is ExpenseListAdapter) {
                    // The list is narrowed by the search text through a diff, and the empty state
                    // is then re-evaluated because the visible count may have dropped to zero.
                    adapter.applyDiff(QueryUpdateAction(adapter, text))
                    updateEmptyState(adapter)
                }
            }

        // The callbacks are bound to viewLifecycleOwner. A success delivers a nullable map, which
        // is treated as empty when it is null.
        viewModel.expensesByAccount.observe(
            viewLifecycleOwner,
            onSuccess = { accountsMap ->
                val safeMap = accountsMap ?: emptyMap()
                val adapter = binding?.planSpinner?.adapter
                if (adapter is ExpenseSpinnerAdapter) {
                    // The spinner items follow the map's key order, one per account.
                    val accounts = safeMap.keys.toList()

                    val context = adapter.context
                    val spinnerItems = adapter.items
                    // New items are appended to the adapter's own list, so the size checks below
                    // count everything that list now holds.
                    spinnerItems.addAll(
                        accounts.map { account ->
                            val showDeadlines = account.showsDeadlinesChart
                            // The formatted start and end dates are joined with an en dash after
                            // blanks are dropped. If only one date formats, the subheader is that
                            // date alone, and if neither does, it is null.
                            val subheader =
                                if (showDeadlines) {
                                    listOf(
                                        formatShortSlashDate(account.planStartDate).orEmpty(),
                                        formatShortSlashDate(account.planEndDate).orEmpty(),
                                    )
                                        .filterNot(String::isBlank)
                                        .joinToString(" \u2013 ")
                                        .takeIf { it.isNotBlank() }
                                } else {
                                    null
                                }
                            // The branches are checked in order, so an account flagged both
                            // current and future gets only the current label.
                            val header =
                                account.displayHeader +
                                    when {
                                        account.isCurrent -> {
                                            " (${context.getString(R.string.accounts_tab_current)})"
                                        }

                                        account.isFuture -> {
                                            " (${context.getString(R.string.accounts_tab_future)})"
                                        }

                                        account.isPrior -> {
                                            " (${context.getString(R.string.accounts_tab_previous)})"
                                        }

                                        else -> {
                                            ""
                                        }
                                    }
                            // flexKey identifies the account's plan. The "all plans" item below
                            // carries a null key and no subheader.
                            EligibleExpensesPlanItem(header, account.flexKey, subheader)
                        },
                    )
                    adapter.notifyDataSetChanged()

                    // With zero or one account the plan label is disabled, and a single account is
                    // selected at position 0. With three accounts, four items result because the
                    // "all" entry is appended last.
                    if (accounts.size <= 1) {
                        binding?.planLabel?.isEnabled = false
                        if (accounts.isNotEmpty()) {
                            binding?.planSpinner?.setSelection(INITIAL_INDEX)
                        }
                    } else {
                        spinnerItems.add(
                            EligibleExpensesPlanItem(
                                context.getString(R.string.eligible_expenses_plan_all),
                                null,
                                null,
                            ),
                        )
                        adapter.notifyDataSetChanged()
                    }

                    // The selector is only visible with more than one item. For example, one
                    // account yields one item and the container is hidden.
                    binding?.planSelectorContainer?.visibility =
                        if (spinnerItems.size > 1) View.VISIBLE else View.GONE
                }

                val hasItems = safeMap.values.any { it.isNotEmpty() }
                if (hasItems) {
                    // Content shows when at least one account has a non-empty list. An empty map,
                    // or only empty lists, shows noExpensesText instead.
                    binding?.contentLayout?.show()
                    binding?.noExpensesText?.setGone()
                } else {
                    binding?.contentLayout?.setGone()
                    binding?.noExpensesText?.show()
                }

                val allExpenses = safeMap.values.flatten()
                val recyclerAdapter = binding?.expenseList?.adapter
                if (recyclerAdapter is ExpenseListAdapter) {
                    // Every account's expenses are flattened into one list regardless of the
                    // spinner selection, then the empty state is refreshed.
                    recyclerAdapter.setItems(allExpenses)
                    updateEmptyState(recyclerAdapter)
                }
            },
            onLoading = {
                requireBaseActivityFromFragment().showLoadingIndicator()
                binding?.noExpensesText?.setGone()
                binding?.contentLayout?.setGone()
            },
            onLoaded = requireBaseActivityFromFragment()::hideSpinner,
            onError = {
                logError(
                    ErrorMessages.appendError(
                        requireBaseActivityFromFragment(), it,
                        null,
                        "Error loading expenses: ",
                        it,
                    ),
                )
            },
        )
    }

    /**
     * Called after each data load, search or status change.
     */
    fun updateEmptyState(adapter: ExpenseListAdapter) {
        val isEmpty = adapter.itemCount == INITIAL_INDEX
        if (isEmpty) {
            binding?.emptyText?.show()
            binding?.expenseList?.setGone()
        } else {
            binding?.expenseList?.show()
            binding?.emptyText?.setGone()
            // When the list is non-empty it is scrolled to position 0, so after a search or filter
            // the first match is in view.
            binding?.expenseList?.scrollToPosition(INITIAL_INDEX)
        }
    }
}
