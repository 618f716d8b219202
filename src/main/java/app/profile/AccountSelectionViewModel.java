package app.profile;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;

import java.util.List;

import app.common.CommonRules;
import app.common.FormViewModel;
import kotlin.collections.EmptyList;
import app.withdrawal.WithdrawalForm;

/**
 * Tracks the user's accounts and which one is selected, and whether the switcher is shown.
 */
public final class AccountSelectionViewModel extends WithdrawalForm {

    public ProfileUser profileUser;
    public final ObservableField<List<Account>> accounts;
    public final ObservableField<Account> selectedAccount;
    public final ObservableBoolean accountSwitcherVisible;
    public final ObservableBoolean accountSwitchLocked;
    public final ObservableBoolean accountSwitchEnabled;
    public final FormViewModel<String> validator;
    // The nickname field under the name the form binding (AccountFormBinding) reads.
    public final FormViewModel<String> hsaCustodian;
    // The confirmation fields under the names the HSA contribution account form uses.
    public final FormViewModel<String> confirmAccountNumber = accountNumberConfirm;
    public final FormViewModel<String> confirmRoutingNumber = routingNumberConfirm;
    // The HSA contribution account form's names: the routing number and its confirmation stand
    // there as the zip code and its mirror, the account number's confirmation as its mirror.
    public final FormViewModel<String> accountNumberMirror = accountNumberConfirm;
    public final FormViewModel<String> zipCode = routingNumber;
    public final FormViewModel<String> zipCodeMirror = routingNumberConfirm;


    public AccountSelectionViewModel() {
        // Starts with an empty list, so the switcher stays hidden until accounts arrive.
        accounts = new ObservableField<>(EmptyList.INSTANCE);
        selectedAccount = new ObservableField<>();
        accountSwitchLocked = new ObservableBoolean(false);
        accountSwitchEnabled = new ObservableBoolean(true);
        validator = CommonRules.notBlankRules();
        hsaCustodian = validator;
        final Observable[] dependencies = new Observable[2];
                dependencies[0] = accounts;
                dependencies[1] = accountSwitchLocked;

        // Recomputed when accounts or the lock change; visible only with more than one account and
        // no lock. A null list counts as zero.
        accountSwitcherVisible = new ObservableBoolean(dependencies) {
            @Override
            public boolean get() {
                List<Account> list = accounts.get();
                return ((list != null ? list.size() : 0) > 1) && !accountSwitchLocked.get();
            }
        };

    }

    /** The account's nickname (the notBlank validator field), as the HSA contribution account form names it. */
    public final FormViewModel<String> getAccountNickname() {
        return validator;
    }

    /** Whether the HSA custodian may be chosen: the switcher is shown (several accounts, no lock). */
    public final ObservableBoolean getCustodianSelectionEnabled() {
        return accountSwitcherVisible;
    }
}
