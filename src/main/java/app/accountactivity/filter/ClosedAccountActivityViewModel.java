/*
 * Account activity view model for the closed list; it differs from the open one only in passing
 * false as the base class's third constructor argument.
 */
package app.accountactivity.filter;

import app.account.AccountActivityRepository;
import app.account.AccountsRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ClosedAccountActivityViewModel extends BaseAccountActivityViewModel {

    public ClosedAccountActivityViewModel(
            AccountActivityRepository accountActivityRepository,
            AccountsRepository accountsRepository
    ) {
        super(accountActivityRepository, accountsRepository, false);
        Intrinsics.checkNotNullParameter(accountActivityRepository, "accountActivityRepository");
        Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
    }
}
