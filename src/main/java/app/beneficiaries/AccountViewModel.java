/*
 * Holds the account being shown, the repository for account data and three event streams the
 * screen can observe: refresh, dismiss and account. The constructor creates each stream with
 * createLiveData.
 */
package app.beneficiaries;

import android.app.Application;

import app.account.AccountsRepository;
import app.provider.search.BaseKoinViewModel;
import app.provider.search.ParameterizedObservable;

import com.zenrador.fismobile.repository.model.account.Account;

import kotlin.Unit;

public final class AccountViewModel extends BaseKoinViewModel {
    public final AccountsRepository accountsRepository;

    /**
     * Not final, so the shown account can be swapped after construction. It starts as the
     * constructor argument.
     */
    public Account account;

    public final ParameterizedObservable<Unit> refreshEvent;

    public final ParameterizedObservable<Unit> dismissEvent;

    public final ParameterizedObservable<Account> accountEvent;

    /** The auto reimbursement update; the same stream as dismissEvent, whose success closes the choice. */
    public final ParameterizedObservable<Unit> updateEvents;

    public AccountViewModel(Application app, AccountsRepository accountsRepository, Account account) {
        super(app);

        this.accountsRepository = accountsRepository;
        this.account = account;
        this.refreshEvent = createLiveData();
        this.dismissEvent = createLiveData();
        this.accountEvent = createLiveData();
        // Assigns the same object, not a new stream, so anything posted to either name reaches
        // observers of both.
        this.updateEvents = this.dismissEvent;
    }
}
