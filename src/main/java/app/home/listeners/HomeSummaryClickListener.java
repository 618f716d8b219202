/*
 * Handles three clicks on the home screen, and the kind given to the constructor chooses the
 * branch. Kind 0 toggles the FAB menu, first clearing the shared expanded flag when both the left
 * and center footer containers are invisible. Kind 1 moves the card pager back one page. Any other
 * kind reports opportunity and notification-center analytics and opens the notification center.
 * The static flags fabExpanded and fabVisibilityToggled are shared with HomeFragment and with
 * HomeTouchListener, which sets fabExpanded to true and fabVisibilityToggled to false before its
 * own toggle.
 */
package app.home.listeners;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.fragment.home.HomeFragment;
import com.zenrador.fismobile.repository.model.opportunity.OpportunitySummary;

import app.databinding.BottomSheetBinding;
import app.databinding.HsaFsaBubblesIconBinding;

import app.analytics.AnalyticsEvents;
import app.analytics.EventReporter;
import app.analytics.OpportunityEvent;

import app.common.UiExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class HomeSummaryClickListener implements View.OnClickListener {

    /**
     * 0 and 1 each pick their own branch, and every other value takes the notification-center
     * branch.
     */
    public final int kind;
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        // Used as booleans: 1 means the container is INVISIBLE and 0 means anything else.
        int leftHidden;
        int centerHidden;
        View centerContainer;
        boolean fabExpanded = HomeFragment.fabExpanded;
        switch ((this.kind)) {
            case 0:
                HomeFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                BottomSheetBinding binding = this$0.binding;
                HsaFsaBubblesIconBinding hsaFsaBubblesIconBinding;
                View leftContainer;
                // Any missing binding, footer or container counts as not hidden; only INVISIBLE
                // counts as hidden.
                if (binding == null || (hsaFsaBubblesIconBinding = binding.sheetFooter) == null || (leftContainer = hsaFsaBubblesIconBinding.leftContainer) == null || leftContainer.getVisibility() != View.INVISIBLE) {
                    leftHidden = 0;
                } else {
                    leftHidden = 1;
                }
                // The center container is checked only when the left one is hidden, so fabExpanded
                // is cleared only when both are hidden.
                if (leftHidden != 0) {
                    BottomSheetBinding currentBinding = this.fragment.binding;
                    HsaFsaBubblesIconBinding currentFooter;
                    if (currentBinding == null || (currentFooter = currentBinding.sheetFooter) == null || (centerContainer = currentFooter.centerContainer) == null || centerContainer.getVisibility() != View.INVISIBLE) {
                        centerHidden = 0;
                    } else {
                        centerHidden = 1;
                    }
                    if (centerHidden != 0) {
                        // This branch only ever clears the flag; if either container is visible,
                        // the flag keeps its prior value.
                        HomeFragment.fabExpanded = false;
                    }
                }
                // Set on every click before the toggle, while the touch listener sets it to false
                // instead.
                HomeFragment.fabVisibilityToggled = true;
                this.fragment.toggleFabMenu();
                return;
            case 1:
                HomeFragment homeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                ViewPager vpCards = homeFragment.getViewPager();
                // With no pager this gives -1, so the previous index is -2 and the click returns.
                int selectedCard = vpCards != null ? vpCards.getCurrentItem() : -1;
                int previousItem = selectedCard - 1;
                ViewPager previousPager;
                // On card 0 the previous index is -1, so paging stops at the first card and does
                // not wrap.
                if (previousItem < 0 || (previousPager = homeFragment.getViewPager()) == null) {
                    return;
                }
                previousPager.setCurrentItem(previousItem);
                return;
            default:
                HomeFragment summaryFragment = this.fragment;
                Intrinsics.checkNotNullParameter(summaryFragment, "this$0");
                // The flow's current value is read once, and a null value skips only the
                // opportunity event.
                OpportunitySummary value = (OpportunitySummary) summaryFragment.getCommunicationViewModel().getOpportunitiesFlow().getValue();
                if (value != null) {
                    // The event carries the summary's count and score and the label "view all".
                    UiExtensionsKt.requireBaseActivityFromFragment(summaryFragment).getSettingsViewModel().trackOpportunityScore(AnalyticsEvents.OPPORTUNITY_LIST_OPENED_FROM_LINK, new OpportunityEvent(Integer.valueOf(value.getCount()), Integer.valueOf(value.getScore()), "view all", 8));
                }
                // This event and the navigation run whether or not an opportunity summary was
                // present.
                EventReporter.trackDefaultParameters(UiExtensionsKt.requireBaseActivityFromFragment(summaryFragment).getSettingsViewModel(), AnalyticsEvents.HOME_NOTIFICATION_CENTER_OPENED);
                UiExtensionsKt.navigateTo(summaryFragment, R.id.notification_center_graph, null, 6);
                return;
        }
    }

    public HomeSummaryClickListener(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }
}
