/*
 * Reacts to any touch on the accounts screen. It sets HomeFragment's static FAB flags to expanded
 * and not toggled, then asks the fragment to toggle its FAB menu.
 */
package app.beneficiaries;

import com.zenrador.fismobile.fragment.account.AccountsFragment;
import com.zenrador.fismobile.fragment.home.HomeFragment;

public final class AccountsTouchListener implements android.view.View.OnTouchListener {
    public AccountsTouchListener(AccountsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(android.view.View view, android.view.MotionEvent event) {
        int initialTab = AccountsFragment.INITIAL_TAB;
        AccountsFragment accountsFragment = fragment;
        // These flags are static, so they are shared by every HomeFragment and set before the
        // toggle reads them.
        HomeFragment.fabExpanded = true;
        HomeFragment.fabVisibilityToggled = false;
        accountsFragment.toggleFabMenu();
        // Returning false leaves the touch unconsumed, so the view still gets its normal handling.
        return false;
    }

    public final AccountsFragment fragment;
}
