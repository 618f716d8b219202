/*
 * Holds typed references to the views of the account menu layout so callers can reach them without
 * lookups, and inflates that layout without attaching it to a parent. The constructor stores the
 * six views it receives in final public fields. The two getters return two of those same objects
 * under the layout's id-based names, so those views can be reached by either name.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zenrador.fismobile.view.account.AccountTitleView;

public abstract class AccountPagerBinding extends ViewDataBinding {
    public final AccountTitleView accountTitle;
    public final LinearLayout contentLayout;
    public final FragmentContainerView fragmentContainer;
    public final ViewPager2 pager;
    public final TextView pagerTitle;
    public final TextView summaryText;
    public AccountPagerBinding(Object _bindingComponent, View _root,
          ViewPager2 pager, TextView pagerTitle, FragmentContainerView fragmentContainer,
          TextView summaryText, AccountTitleView accountTitle,
          LinearLayout contentLayout) {
        // The final argument 0 reserves no observable slots, so this binding never registers
        // listeners on observable data.
        super(_bindingComponent, _root, 0);
        this.pager = pager;
        this.pagerTitle = pagerTitle;
        this.fragmentContainer = fragmentContainer;
        this.summaryText = summaryText;
        this.accountTitle = accountTitle;
        this.contentLayout = contentLayout;
    }
    /**
     * The expanded menu's container (expanded_menu_contanier).
     */
    public final FragmentContainerView getExpandedMenuContanier() {
        return fragmentContainer;
    }

    /**
     * The account menu's pager (account_menu_pager).
     */
    public final ViewPager2 getAccountMenuPager() {
        return pager;
    }
    public static final int DEFAULT_INCLUDE = 0;

    public static AccountPagerBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with false means the inflated root is not attached, and its layout
        // attributes have no parent to resolve against.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_account_menu, null, false, null);
    }
}
