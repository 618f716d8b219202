/*
 * Only a holder for ExpenseField; the values keep declaration order, STATUS first and NONE last.
 */
package com.zenrador.fismobile.fragment.expense

/** The eligible expenses screen's names; its filter buttons name the expense field they filter on. */
class EligibleExpenseSummaryScreenBuilder {
    /** The field a filter button opens the filter dialog on; NONE pre-selects none. */
    enum class ExpenseField {
        STATUS,
        EXPENSE_TYPE,
        DATE,
        AMOUNT,
        NONE
    }
}
