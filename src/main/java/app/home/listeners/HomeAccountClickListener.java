/*
 * Handles four kinds of click on the home screen in one listener, and the kind fixed at
 * construction chooses the branch. Kind 0 swaps both footer icons and then opens the FSA store
 * tagged with the accounts UTM string. Kind 1 navigates to the profile graph, and kind 2 moves the
 * card pager one page forward. Any other kind finds the account under the pager's current page,
 * reports an account-view analytics event for it and then navigates to the account menu in details
 * mode. The branches read the fragment's pager or binding at click time and skip their view work
 * when these are null.
 */
package app.home.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.fragment.home.HomeFragment;
import com.zenrador.fismobile.repository.model.account.Account;

import java.util.List;

import kotlin.Pair;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import app.databinding.BottomSheetBinding;
import app.databinding.HsaFsaBubblesIconBinding;

import app.analytics.ControlInputEvent;
import app.analytics.AnalyticsEventSender;
import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsScreen;
import app.analytics.DetailsParams;
import app.analytics.EventReporter;

import app.beneficiaries.AccountActionArgs;

import app.common.UiExtensionsKt;

import androidx.viewpager.widget.PagerAdapter;

import app.ui.accounts.AccountPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class HomeAccountClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick: 0, 1 and 2 each have their own branch, and every other value
     * takes the account-details branch.
     */
    public final int kind;
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        // Stays null, and is the screen passed for an account that is neither HSA nor FSA.
        AnalyticsScreen analyticsScreen = null;
        int i = 0;
        boolean fabExpanded = HomeFragment.fabExpanded;
        HomeFragment fragment = this.fragment;
        switch ((this.kind)) {
            case 0:
                // Throws at once if the listener was built with a null fragment; each branch
                // repeats this check.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BottomSheetBinding bottomSheetBinding = fragment.binding;
                HsaFsaBubblesIconBinding leftFooter;
                ImageView leftIcon;
                // Each link of the binding, footer and icon chain is checked, so a null anywhere
                // just skips this icon change.
                if (bottomSheetBinding != null && (leftFooter = bottomSheetBinding.sheetFooter) != null && (leftIcon = leftFooter.leftIcon) != null) {
                    leftIcon.setImageResource(R.drawable.ic_fsa_store_white);
                }
                // The binding is read again for the right icon, with the same null chain.
                BottomSheetBinding currentBinding = fragment.binding;
                HsaFsaBubblesIconBinding rightFooter;
                ImageView rightIcon;
                if (currentBinding != null && (rightFooter = currentBinding.sheetFooter) != null && (rightIcon = rightFooter.rightIcon) != null) {
                    rightIcon.setImageResource(R.drawable.ic_hsa_trans_white_circle);
                }
                // The store opens even when both icon updates were skipped.
                ActivityMain activityMain = UiExtensionsKt.requireMainActivityFromFragment(fragment);
                String string = fragment.getString(R.string.utm_accounts);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.utm_accounts)");
                activityMain.openFsaStore(string);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                UiExtensionsKt.navigateTo(fragment, R.id.profile2_graph, null, 6);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewPager vpCards = fragment.getViewPager();
                // -1 marks a missing pager.
                int currentItem = vpCards != null ? vpCards.getCurrentItem() : -1;
                ViewPager countPager = fragment.getViewPager();
                // The bound is the adapter's item count. With no
                // pager, both the current item (-1) and the bound (0) fall back to defaults; -1 <
                // 0 passes the check, but the pager lookup that follows finds nothing.
                if (currentItem < (countPager != null && countPager.getAdapter() != null ? countPager.getAdapter().getCount() : i)) {
                    ViewPager nextPager = fragment.getViewPager();
                    if (nextPager != null) {
                        // For example, with three cards and the pager on card 0, the check reads 0
                        // < 3 and the pager moves to card 1.
                        nextPager.setCurrentItem(currentItem + 1);
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewPager accountsPager = fragment.getViewPager();
                if (accountsPager != null) {
                    // This position becomes the index into the adapter's account list.
                    int currentPosition = accountsPager.getCurrentItem();
                    ViewPager adapterPager = fragment.getViewPager();
                    PagerAdapter adapter = adapterPager != null ? adapterPager.getAdapter() : null;
                    // Only an AccountPagerAdapter exposes the account list, so any other adapter
                    // type ends the click here.
                    AccountPagerAdapter accountPagerAdapter = adapter instanceof AccountPagerAdapter ? (AccountPagerAdapter) adapter : null;
                    if (accountPagerAdapter != null) {
                        List<Account> list = accountPagerAdapter.accounts;
                        if (list != null) {
                            // getOrNull gives null for a position outside the list, such as
                            // position 4 in a list of 3, and the click then does nothing.
                            Account model = (Account) CollectionsKt.getOrNull(list, currentPosition);
                            if (model != null) {
                                EventReporter eventReporter = UiExtensionsKt.requireBaseActivityFromFragment(fragment).getSettingsViewModel();
                                ControlInputEvent event = AnalyticsEvents.ACCOUNT_VIEW_OPENED;
                                // HSA is tested before FSA, so an account reporting both gets the
                                // HSA details screen.
                                DetailsParams params = new DetailsParams(model, model.isHSA() ? AnalyticsScreen.HSA_DETAILS : model.isFSA() ? AnalyticsScreen.FSA_DETAILS : analyticsScreen);
                                AnalyticsEventSender trackAction = new AnalyticsEventSender(eventReporter, params, event);
                                // The event carries three attributes, each as a string: the flex
                                // key, the account type's enum name and the balance.
                                eventReporter.tracker.trackEvent(event, params, trackAction, MapsKt.mapOf(new Pair<>("Account ID", String.valueOf(model.getFlexKey())), new Pair<>("Account Type", model.getAccountType().name()), new Pair<>("Account Balance", String.valueOf(model.getBalance()))));
                                // Navigation comes after tracking. The account menu receives a
                                // bundle built from the account and the DETAILS action.
                                UiExtensionsKt.navigateTo(fragment, R.id.account_menu_fragment, new AccountActionArgs(model, AccountAction.DETAILS).toBundle(), 4);
                            }
                        }
                    }
                }
                return;
        }
    }

    /**
     * Stores kind and fragment without checks, so a null fragment only fails when a click arrives.
     */
    public HomeAccountClickListener(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }
}
