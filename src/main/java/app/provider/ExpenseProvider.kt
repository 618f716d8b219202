/*
 * Fetches a participant's eligible expenses for one plan from the expense service and turns each
 * API record into an EligibleExpense. Optional date bounds become year-month-day text before the
 * call, and a null bound goes through as null.
 */
package app.provider

import com.zenrador.fismobile.api.model.ApiPlanExpense
import com.zenrador.fismobile.api.service.ApiExpenseService
import com.zenrador.fismobile.api.util.MoshiMicrosoftDateConverter
import com.zenrador.fismobile.repository.model.expense.EligibleExpense
import com.zenrador.fismobile.repository.model.expense.getEligibleExpenseStatus
import java.util.Date

class ExpenseProvider(
    private val service: ApiExpenseService
) {
    suspend fun expenseList(
        tpaId: String,
        employerId: String,
        participantId: String,
        planId: String,
        submissionFromDate: Date?,
        submissionToDate: Date?
    ): List<EligibleExpense> {
        // A null date skips formatting and leaves its bound null; a set date is formatted with the
        // shared YYYY_MM_DD_FORMATTER.
        val formattedFrom = submissionFromDate?.let { MoshiMicrosoftDateConverter.YYYY_MM_DD_FORMATTER.format(it) }
        val formattedTo = submissionToDate?.let { MoshiMicrosoftDateConverter.YYYY_MM_DD_FORMATTER.format(it) }
        // The submission bounds are sent as the service's planStartDate and planEndDate
        // parameters, and a null ExpenseId maps to 0L.
        return service.expenseList(
            tpaId = tpaId,
            employerId = employerId,
            participantId = participantId,
            planId = planId,
            planStartDate = formattedFrom,
            planEndDate = formattedTo
        ).map { expense: ApiPlanExpense ->
            EligibleExpense(
                expenseId = expense.ExpenseId?.toLong() ?: 0L,
                expenseName = expense.ExpenseName,
                expenseDescription = expense.ExpenseDescription,
                status = expense.getEligibleExpenseStatus()
            )
        }.toMutableList()
    }
}
