/*
 * Deferred update to pass to TransactionAdapter.setAccounts: when run, it replaces the adapter's
 * account list, which onBindViewHolder scans to find each transaction's account. The list is
 * stored by reference, so later changes to it are seen by the adapter.
 */
package transactions.ui;

import com.zenrador.fismobile.repository.model.account.Account;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SetAccountsLambda extends Lambda implements Function0 {
    public final TransactionAdapter adapter;
    public final List<Account> accounts;

    @Override
    public final Object invoke() {
        this.adapter.accounts = this.accounts;
        return Unit.INSTANCE;
    }

    public SetAccountsLambda(TransactionAdapter adapter, List<Account> accounts) {
        super(0);
        this.adapter = adapter;
        this.accounts = accounts;
    }
}
