package app.provider

import com.zenrador.fismobile.api.model.ApiPlanExpense
import com.zenrador.fismobile.api.service.ApiExpenseService
import com.zenrador.fismobile.api.util.MoshiMicrosoftDateConverter
import com.zenrador.fismobile.repository.model.expense.EligibleExpense
import com.zenrador.fismobile.repository.model.expense.getEligibleExpenseStatus
import java.util.Date

/**
 * Maps API plan expenses into EligibleExpense models for the repository layer.
 */
class ExpenseProvider(
    private val service: ApiExpenseService
) {
    suspend fun expenseList(
        employeeId: String,
        companyId: String,
        planID: String,
        expenseStatusID: String,
        submissionFromDate: Date?,
        submissionToDate: Date?
    ): List<EligibleExpense> {
        // Dates go out as text in the YYYY_MM_DD_FORMATTER pattern; a null date stays null, so
        // that bound is not sent as a value.
        val formattedFrom = submissionFromDate?.let { MoshiMicrosoftDateConverter.YYYY_MM_DD_FORMATTER.format(it) }
        val formattedTo = submissionToDate?.let { MoshiMicrosoftDateConverter.YYYY_MM_DD_FORMATTER.format(it) }
        return service.expenseList(
            employeeId = employeeId,
            companyId = companyId,
            planID = planID,
            expenseStatusID = expenseStatusID,
            submissionFromDate = formattedFrom,
            submissionToDate = formattedTo
        ).map { expense: ApiPlanExpense ->
            EligibleExpense(
                id = expense.ExpenseId?.toLong() ?: 0L,
                name = expense.ExpenseName,
                description = expense.ExpenseDescription,
                status = expense.getEligibleExpenseStatus()
            )
        }.toMutableList()
    }
}
