/*
 * Supports an investment-details screen. It keeps the repository and only the account's flex key,
 * not the account itself. It also creates an empty loadable request for the details, and starts no
 * load.
 */
package app.account.viewmodel;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.InvestmentDetails;

import app.account.AccountsRepository;
import app.provider.search.BaseViewModel;
import app.provider.search.UserAwareLoadableRequest;

public final class InvestmentViewModel extends BaseViewModel {
    public final AccountsRepository accountsRepository;
    public final long flexKey;

    public final UserAwareLoadableRequest<InvestmentDetails> investmentDetails;

    public InvestmentViewModel(Account account, AccountsRepository accountsRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(account, "account");
        this.accountsRepository = accountsRepository;
        // Copied once as a primitive, so later changes to the account do not change which key this
        // view model holds.
        this.flexKey = account.getFlexKey();
        this.investmentDetails = createMutableLiveData();
    }
}
