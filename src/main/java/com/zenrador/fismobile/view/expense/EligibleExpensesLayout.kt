/*
 * The root view of the eligible expenses screen, which builds and shows the status filter dialog
 * for that screen. It finds the EligibleExpensesFragment that hosts it and turns that fragment's
 * four status filter rows into dialog options. When the dialog finishes, its callback copies the
 * choices back onto the rows' checkboxes.
 */
package com.zenrador.fismobile.view.expense

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentManager
import com.fbas.fismobile.R
import com.zenrador.fismobile.fragment.expense.EligibleExpenseSummaryScreenBuilder.ExpenseField
import com.zenrador.fismobile.fragment.expense.EligibleExpensesFragment
import com.zenrador.fismobile.fragment.expense.ExpenseFilterActions
import com.zenrador.fismobile.view.TitledLinearLayout
import filterdialog.FilterDialogFragment
import filterdialog.FilterGroupItem
import filterdialog.FilterType
import filterdialog.LabeledOption

/**
 * The eligible expenses screen's root view; its filter buttons open the filter dialog through it.
 */
class EligibleExpensesLayout(context: Context, attrs: AttributeSet?) : TitledLinearLayout(context, attrs), ExpenseFilterActions {

    /**
     * An expense carries a status and no type, date or amount, so the dialog's one group is the
     * status: its options are the screen's status rows, and the group is open when the field is
     * the status. Done ticks each row's box as its option is chosen; the boxes narrow the list.
     */
    override fun openFilterDialog(field: ExpenseField) {
        // findFragment throws when this view is not inside an EligibleExpensesFragment.
        val fragment = FragmentManager.findFragment<EligibleExpensesFragment>(this)
        // Without a binding there are no rows to read, so the call does nothing.
        val binding = fragment.binding ?: return
        // The order matters: options are built from this list and zipped back onto it by position.
        val rows = listOf(binding.eligibleFilter, binding.eligibleWithDocFilter, binding.ineligibleFilter, binding.potentiallyEligibleFilter)
        // An option stands for its row and filters nothing itself.
        val options = rows.map { row -> LabeledOption<EligibleExpenseFilterView>(row.titleView.text.toString(), null).apply { selected = row.checkBox.isChecked } }
        // A mask of 0 opens the status group. Any other field sets the COLLAPSED bit, so the group
        // starts closed.
        val collapsed = if (field == ExpenseField.STATUS) 0 else COLLAPSED
        FilterDialogFragment(listOf(FilterGroupItem(R.string.filter_dialog_status, options, FilterType.OR, collapsed))) {
            // Rows and options pair by index, so each row takes its own option's final selection.
            // Rows are only changed when this callback runs.
            rows.zip(options).forEach { (row, option) -> row.checkBox.isChecked = option.selected }
        }.show(fragment.parentFragmentManager)
    }

    companion object {
        /** FilterGroupItem's mask bit that starts a group collapsed. */
        private const val COLLAPSED = 8
    }
}
