/*
 * Orders eligible expenses by expenseName; compareValues puts null names before any non-null name.
 */
package app.expense

import com.zenrador.fismobile.repository.model.expense.EligibleExpense

class ExpenseNameComparator : Comparator<EligibleExpense> {
    override fun compare(o1: EligibleExpense, o2: EligibleExpense): Int =
        compareValues(o1.expenseName, o2.expenseName)
}
