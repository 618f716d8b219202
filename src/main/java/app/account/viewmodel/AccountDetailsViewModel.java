/*
 * Backs an account screen. It stores the injected repository, providers, filter type and access
 * checker, and creates two event observables and two loadable requests. The constructor starts the
 * accounts and user-info loads in the view model's coroutine scope. Screens then only observe what
 * the getters expose. The getters hand out the requests, observables, two strings and two boolean
 * flags under store-related names, so a getter's name and the field behind it can differ.
 */
package app.account.viewmodel;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.AccountsFilterType;
import com.zenrador.fismobile.repository.model.user.ShortUserInfo;

import java.util.List;

import app.account.AccountsRepository;
import app.location.AccessRightChecker;
import app.provider.ClaimProvider;
import app.provider.LoginProvider;
import app.provider.ParticipantProvider;
import app.provider.search.BaseViewModel;
import app.provider.search.ParameterizedObservable;
import app.provider.search.UserAwareLoadableRequest;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class AccountDetailsViewModel extends BaseViewModel {
    public final AccountsRepository accountsRepository;
    /**
     * Created with createLiveData, like refreshEvents, rather than createMutableLiveData.
     * getHsaStoreRequest exposes it.
     */
    public final ParameterizedObservable<Unit> errorEvents;
    /**
     * Starts as an empty string. getHsaStoreUrl returns it.
     */
    public String filterString;
    /**
     * Starts as an empty string. getFsaStoreUrl returns it.
     */
    public String searchQuery;
    public final ClaimProvider claimProvider;
    /**
     * Filled by loadInScopeWithUser as soon as the view model is built. getAccounts hands it out.
     */
    public final UserAwareLoadableRequest<List<Account>> accountsList;
    public final ParticipantProvider participantProvider;
    public final LoginProvider loginProvider;
    /**
     * Filled through loadInScope from the constructor. getUserInfo hands it out.
     */
    public final UserAwareLoadableRequest<ShortUserInfo> shortUserInfo;
    public final AccountsFilterType filterType;
    public final AccessRightChecker participant;

    /**
     * The flags all start false by Java default. getHsaStoreEnabled reads isClaimPending, and
     * getFsaStoreEnabled reads isLoadingAccounts.
     */
    public boolean isRefreshing;
    public boolean isClaimPending;
    public boolean isFilterApplied;
    public boolean isLoadingAccounts;
    public boolean isLoadingUser;
    public boolean isSubmitting;
    public boolean isLoaded;

    /**
     * getFsaStoreRequest exposes this observable.
     */
    public final ParameterizedObservable<Unit> refreshEvents;

    /**
     * Each argument goes through checkNotNullParameter first, so a null argument throws before any
     * field is assigned or any load starts.
     */
    public AccountDetailsViewModel(AccountsRepository accountsRepository, ClaimProvider claimProvider, AccessRightChecker participant, AccountsFilterType filterType, ParticipantProvider participantProvider, LoginProvider loginProvider) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(claimProvider, "claimProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(participant, "participant");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterType, "filterType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(participantProvider, "participantProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginProvider, "loginProvider");
        this.accountsRepository = accountsRepository;
        this.claimProvider = claimProvider;
        this.participant = participant;
        this.filterType = filterType;
        this.participantProvider = participantProvider;
        this.loginProvider = loginProvider;
        // Both strings start empty, so the URL getters return "" rather than null until something
        // assigns them.
        this.searchQuery = "";
        this.filterString = "";
        // The observables and requests must exist before the loads below, because those loads run
        // against accountsList and shortUserInfo.
        this.refreshEvents = createLiveData();
        this.errorEvents = createLiveData();
        this.accountsList = createMutableLiveData();
        this.shortUserInfo = createMutableLiveData();
        UserAwareLoadableRequest<List<Account>> userAwareLoadableRequest =
            this.accountsList;
        // Runs in viewModelScope, so the load is cancelled when the view model is cleared. The
        // block receives this view model as its first argument.
        userAwareLoadableRequest.loadInScopeWithUser(ViewModelKt.getViewModelScope(this), new AccountsLoadBlock(this, null));
        Unit accountsList = Unit.INSTANCE;
        // Starts the user-info load in the same view model scope.
        this.shortUserInfo.loadInScope(ViewModelKt.getViewModelScope(this), new UserInfoLoadBlock(this, null));
        this.shortUserInfo.loadInScope(ViewModelKt.getViewModelScope(this), new UserInfoLoadBlock(this, null));
    }

    /** The names the screens read: the lists, the store requests and the store flags. */
    public final UserAwareLoadableRequest<List<Account>> getAccounts() {
        return this.accountsList;
    }

    public final UserAwareLoadableRequest<ShortUserInfo> getUserInfo() {
        return this.shortUserInfo;
    }

    /**
     * The FSA-named request maps to refreshEvents, and the HSA-named request below maps to
     * errorEvents.
     */
    public final ParameterizedObservable<Unit> getFsaStoreRequest() {
        return this.refreshEvents;
    }

    public final ParameterizedObservable<Unit> getHsaStoreRequest() {
        return this.errorEvents;
    }

    /** Set by getUrl. */
    public final String getFsaStoreUrl() {
        return this.searchQuery;
    }

    /** Set by getHSAUrl. */
    public final String getHsaStoreUrl() {
        return this.filterString;
    }

    /** True when an active HSA account was loaded. */
    public final boolean getHsaStoreEnabled() {
        // Reads isClaimPending, a flag this class never sets itself.
        return this.isClaimPending;
    }

    /** True when an active FSA account was loaded. */
    public final boolean getFsaStoreEnabled() {
        return this.isLoadingAccounts;
    }
}
