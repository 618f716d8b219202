/*
 * Account activity view model for the open list; it differs from the closed one only in passing
 * true as the base class's third constructor argument.
 */
package app.accountactivity.filter;

import app.account.AccountActivityRepository;
import app.account.AccountsRepository;
import kotlin.jvm.internal.Intrinsics;

public final class OpenAccountActivityViewModel extends BaseAccountActivityViewModel {

    public OpenAccountActivityViewModel(
            AccountActivityRepository accountActivityRepository,
            AccountsRepository accountsRepository
    ) {
        super(accountActivityRepository, accountsRepository, true);
        Intrinsics.checkNotNullParameter(accountActivityRepository, "accountActivityRepository");
        Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
    }
}
