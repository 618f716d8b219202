/*
 * Tabbed pager with one AccountListFragment per AccountsFilterType value, in the enum's declared
 * order. Page i gets values()[i] under FILTER_TYPE and a title from the string resource that
 * getTabTitle returns for that type.
 */
package app.beneficiaries;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zenrador.fismobile.repository.model.account.AccountsFilterType;

import app.accountactivity.AccountBalancesKt;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

// One page per account filter type.
public final class AccountsPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    public final Context context;

    public AccountsPagerAdapter(Context context, FragmentManager fragmentManager) {
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page reaches
        // the resumed state.
        super(fragmentManager, 1);
        this.context = context;
    }

    @Override
    public final int getCount() {
        return AccountsFilterType.values().length;
    }

    @Override
    public final Fragment getItem(int i) {
        // Positions map to ordinals; a position outside 0 to count-1 throws
        // ArrayIndexOutOfBoundsException.
        AccountsFilterType accountsFilterType = AccountsFilterType.values()[i];
        Intrinsics.checkNotNullParameter(accountsFilterType, "filterType");
        Fragment accountListFragment = new AccountListFragment();
        accountListFragment.setArguments(BundleKt.bundleOf(new Pair<>("FILTER_TYPE", accountsFilterType)));
        return accountListFragment;
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        String string = this.context.getString(AccountBalancesKt.getTabTitle(AccountsFilterType.values()[i]));
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(filterType.resId)");
        return string;
    }
}
