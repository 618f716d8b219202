/*
 * Builds the eligible expenses of a user, grouped by account. Accounts come from the view model's
 * accountsRepository. Each account with a plan id is asked for its expenses through
 * expenseProvider, using the user's tpa, employer and employee ids and the plan's dates. Each list
 * is then filtered, sorted by name, and dropped if it ends up empty. EligibleExpensesLoader wraps
 * this as a suspend function value that is invoked with a scope and the user info.
 */
package app.expense

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.expense.EligibleExpense
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.expense.ExpenseViewModel as EligibleExpensesViewModel

internal suspend fun EligibleExpensesViewModel.loadExpenses(userInfo: UserInfo): Map<Account, List<EligibleExpense>> {
    val accounts = this.accountsRepository.loadAccounts(userInfo)  // Load accounts
    val filteredAccounts =
        accounts.filter {
            // Accounts whose planId is null, empty or whitespace only get no expense request, so
            // orEmpty below never has to supply an empty plan id.
            !it.planId.isNullOrBlank()  // Filter out null or blank planId
        }


    val expensesMap = filteredAccounts.associateWith { account ->
        // Fetch expenses for each account
        val expenses = this.expenseProvider.expenseList(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            account.planId.orEmpty(),
            account.planStartDate,
            account.planEndDate
        )
        // An expense is dropped only when it has both a null name and an id of 0; for example,
        // name null with id 5 is kept, and so is a named expense with id 0.
        expenses.filter {
            it.expenseName != null || it.expenseId != 0L
        }.sortedWith(ExpenseNameComparator())
    }

    // After this step every account left in the map has at least one expense, so callers never see
    // an account with an empty list.
    val filteredExpensesMap = expensesMap.filterValues { it.isNotEmpty()  }
    return filteredExpensesMap
}

/** The view model's load block: the eligible expenses of each account of the signed-in user. */
class EligibleExpensesLoader(
    private val viewModel: EligibleExpensesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope, UserInfo) -> Map<Account, @JvmSuppressWildcards List<EligibleExpense>> {
    /**
     * The scope argument is not used, so loading runs in whatever coroutine calls invoke.
     */
    override suspend operator fun invoke(scope: CoroutineScope, userInfo: UserInfo) = viewModel.loadExpenses(userInfo)
}
