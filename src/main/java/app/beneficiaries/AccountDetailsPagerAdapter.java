/*
 * Feeds a ViewPager2 with one page per entry of the supplied action list. The constructor builds
 * one template fragment for each of eleven known actions and stores them in an action-keyed map.
 * Every template except BACK carries the account under ACCOUNT_KEY. createFragment looks up the
 * action at a position and returns a fresh instance copied from that template, so the templates
 * themselves are never handed out. getItemCount follows the action list, not the map.
 */
package app.beneficiaries;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.fragment.highyield.HighYieldFragment;
import com.zenrador.fismobile.fragment.statement.StatementFragment;
import com.zenrador.fismobile.fragment.syrevo.SyreVoFragment;
import com.zenrador.fismobile.fragment.transactions.TransactionsFragment;
import com.zenrador.fismobile.repository.model.account.Account;

import java.util.LinkedHashMap;
import java.util.List;

import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AccountDetailsPagerAdapter extends FragmentStateAdapter {
    /**
     * Templates keyed by action; insertion order follows the constructor, but page order comes
     * only from actions.
     */
    public final LinkedHashMap<AccountAction, Fragment> fragments;
    /**
     * Position n shows the fragment for actions.get(n); a repeated action gives several pages of
     * the same kind.
     */
    public final List<AccountAction> actions;

    public AccountDetailsPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, Account account, List<? extends AccountAction> actions, String actionName) {
        super(fragmentManager, lifecycle);
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(actionName, "actionName");
        this.actions = (List<AccountAction>) actions;
        Pair[] pairs = new Pair[11];
        // BACK maps to a plain Fragment with no arguments.
        Fragment backFragment = new Fragment();
        pairs[0] = new Pair<>(AccountAction.BACK, backFragment);
        Fragment detailsFragment = new AccountDetailsFragment();
        detailsFragment.setArguments(BundleKt.bundleOf(new Pair<>("ACCOUNT_KEY", account)));
        pairs[1] = new Pair<>(AccountAction.DETAILS, detailsFragment);
        Fragment contributionsFragment = new AccountContributionsFragment();
        contributionsFragment.setArguments(BundleKt.bundleOf(new Pair<>("ACCOUNT_KEY", account)));
        pairs[2] = new Pair<>(AccountAction.CONTRIBUTIONS, contributionsFragment);
        Fragment investmentsFragment = new AccountInvestmentsFragment();
        investmentsFragment.setArguments(BundleKt.bundleOf(new Pair<>("ACCOUNT_KEY", account)));
        pairs[3] = new Pair<>(AccountAction.INVESTMENTS, investmentsFragment);
        Fragment hsaAdvanceFragment = new AccountHsaAdvanceFragment();
        hsaAdvanceFragment.setArguments(BundleKt.bundleOf(new Pair<>("ACCOUNT_KEY", account)));
        pairs[4] = new Pair<>(AccountAction.HSA_ADVANCE, hsaAdvanceFragment);
        // The transactions page opens its action only when it was the requested one.
        boolean actionStatus = Intrinsics.areEqual(actionName, AccountAction.TRANSACTIONS.name());
        Fragment transactionsFragment = new TransactionsFragment();
        // Example: actionName "TRANSACTIONS" puts true under ACTION_STATUS; "DETAILS" or any other
        // name puts false.
        transactionsFragment.setArguments(BundleKt.bundleOf(new Pair<>("ACCOUNT_KEY", account), new Pair<>("ACTION_STATUS", Boolean.valueOf(actionStatus))));
        pairs[5] = new Pair<>(AccountAction.TRANSACTIONS, transactionsFragment);
        Fragment preferencesFragment = new AccountPreferencesFragment();
        preferencesFragment.setArguments(BundleKt.bundleOf(new Pair<>("ACCOUNT_KEY", account)));
        pairs[6] = new Pair<>(AccountAction.PREFERENCES, preferencesFragment);
        boolean highYieldOptIn = account.getHighYieldOptIn();
        Fragment highYieldFragment = new HighYieldFragment();
        // The opt-in flag is read once here, so the Boolean in this template keeps the value the
        // account had at construction.
        highYieldFragment.setArguments(BundleKt.bundleOf(new Pair<>("ACCOUNT_KEY", account), new Pair<>("HIGH_YIELD_STATUS", Boolean.valueOf(highYieldOptIn))));
        pairs[7] = new Pair<>(AccountAction.HIGH_YIELD, highYieldFragment);
        Fragment beneficiariesFragment = new ViewBeneficiariesFragment();
        beneficiariesFragment.setArguments(BundleKt.bundleOf(new Pair<>("ACCOUNT_KEY", account)));
        pairs[8] = new Pair<>(AccountAction.VIEW_BENEFICIARIES, beneficiariesFragment);
        Fragment syreVoFragment = new SyreVoFragment();
        syreVoFragment.setArguments(BundleKt.bundleOf(new Pair<>("ACCOUNT_KEY", account)));
        pairs[9] = new Pair<>(AccountAction.TAX_FORM, syreVoFragment);
        Fragment statementFragment = new StatementFragment();
        statementFragment.setArguments(BundleKt.bundleOf(new Pair<>("ACCOUNT_KEY", account)));
        pairs[10] = new Pair<>(AccountAction.HSA_STATEMENTS, statementFragment);
        // Keys are eleven distinct enum constants, so the map holds exactly eleven entries.
        this.fragments = MapsKt.linkedMapOf(pairs);
    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns a new instance of the prebuilt fragment's class, with a copy of its arguments.
        Fragment fragment = this.fragments.get(this.actions.get(position));
        // An action with no template yields a plain Fragment with no arguments instead of failing.
        return fragment != null ? copyOf(fragment) : new Fragment();
    }

    /**
     * Creates a new object of the template's runtime class through its no-argument constructor. A
     * class without an accessible no-argument constructor ends in an IllegalStateException
     * wrapping the reflection error.
     */
    private static Fragment copyOf(Fragment template) {
        Fragment copy;
        try {
            copy = template.getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Bundle args = template.getArguments();
        // new Bundle(args) copies the mappings into a separate Bundle, so the copy's arguments are
        // not the template's Bundle object; the stored values themselves are shared. Null
        // arguments stay null.
        copy.setArguments(args != null ? new Bundle(args) : null);
        return copy;
    }

    @Override
    public final int getItemCount() {
        // An empty action list shows no pages.
        return this.actions.size();
    }
}
