/*
 * View model that holds an expense provider and an accounts repository and exposes expense lists
 * grouped by account. It starts loading in its own constructor, so creating the view model is
 * enough to trigger the load.
 */
package app.expense;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.expense.EligibleExpense;

import java.util.List;
import java.util.Map;

import app.account.AccountsRepository;
import app.provider.ExpenseProvider;

import app.provider.search.BaseViewModel;
import app.provider.search.UserAwareLoadableRequest;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

public final class ExpenseViewModel extends BaseViewModel {
    public final ExpenseProvider expenseProvider;
    public final AccountsRepository accountsRepository;

    /**
     * Created by the base class and filled by the loader started in the constructor, it holds a
     * map from each account to its eligible expenses.
     */
    public final UserAwareLoadableRequest<Map<Account, List<EligibleExpense>>> expensesByAccount;

    public ExpenseViewModel(ExpenseProvider expenseProvider, AccountsRepository accountsRepository) {
        super();
        Intrinsics.checkNotNullParameter(expenseProvider, "expenseProvider");
        Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
        // Both dependencies are assigned before the loader is created, so the loader, which
        // receives this view model, finds them already set.
        this.expenseProvider = expenseProvider;
        this.accountsRepository = accountsRepository;
        this.expensesByAccount = this.createMutableLiveData();
        // The load runs in viewModelScope, which is cancelled when the view model is cleared, so a
        // pending load does not outlive it.
        this.expensesByAccount.loadInScopeWithUser(ViewModelKt.getViewModelScope(this), new EligibleExpensesLoader(this, null));
    }
}
