/*
 * A one-method contract: a button passes its field, and the implementer opens the filter dialog on
 * it.
 */
package com.zenrador.fismobile.fragment.expense

/**
 * What the eligible expenses screen's root view does for the screen's filter buttons: opens the
 * filter dialog with the button's field pre-selected.
 */
interface ExpenseFilterActions {
    fun openFilterDialog(field: EligibleExpenseSummaryScreenBuilder.ExpenseField)
}
