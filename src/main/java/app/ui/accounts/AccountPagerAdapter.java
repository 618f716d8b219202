package app.ui.accounts;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.home.listeners.AccountSummaryFragment;

import com.zenrador.fismobile.repository.model.account.Account;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Pages are created lazily, one AccountSummaryFragment per account. Because the state adapter can
 * destroy a page and rebuild it, each page must get everything it needs from its arguments bundle.
 */
public final class AccountPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Starts as the empty list, so there are zero pages until accounts is assigned. After
     * assigning it, notifyDataSetChanged is needed or the pager keeps its old count.
     */
    public List<Account> accounts = EmptyList.INSTANCE;

    /** The pages' accounts under the name the home screen sets them by. */
    public final List<Account> getAccountItems() {
        return accounts;
    }

    public final void setAccountItems(List<Account> accountItems) {
        this.accounts = accountItems;
    }

    public AccountPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public final int getCount() {
        return accounts.size();
    }

    @Override
    public final Fragment getItem(int position) {
        Account account = accounts.get(position);
        Fragment fragment = new AccountSummaryFragment();
        Bundle bundle = new Bundle();
        // Passing the account through arguments rather than a field lets the fragment restore it
        // after process death. This needs Account to be Parcelable.
        bundle.putParcelable("account", account);
        fragment.setArguments(bundle);
        return fragment;
    }
}
