/*
 * Handles four navigation clicks on the home screen, and the kind given to the constructor chooses
 * the branch. Kind 0 toggles the main activity's drawer. Kind 1 resets the FAB icons and opens the
 * HSA store tagged with the accounts UTM string. Kind 2 reports a toolbar notification-center
 * event and then opens the notification center, and any other kind opens the online repayment
 * graph.
 */
package app.home.listeners;

import android.view.View;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.home.HomeFragment;

import app.analytics.AnalyticsEvents;
import app.analytics.EventReporter;

import app.common.UiExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class HomeNavigationClickListener implements View.OnClickListener {

    /**
     * 0, 1 and 2 each pick their own branch, and every other value opens online repayment.
     */
    public final int kind;
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        HomeFragment this$0;
        boolean fabExpanded = HomeFragment.fabExpanded;
        switch ((this.kind)) {
            case 0:
                this$0 = fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                UiExtensionsKt.requireMainActivityFromFragment(this$0).toggleDrawer();
                return;
            case 1:
                this$0 = fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The FAB icons are reset before the store opens.
                this$0.setFabIcons();
                ActivityMain main = UiExtensionsKt.requireMainActivityFromFragment(this$0);
                String string = this$0.getString(R.string.utm_accounts);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.utm_accounts)");
                main.openHsaStore(string);
                return;
            case 2:
                this$0 = fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The toolbar event is tracked before navigating. HomeSummaryClickListener sends a
                // separate home event for the same destination.
                EventReporter.trackDefaultParameters(UiExtensionsKt.requireBaseActivityFromFragment(this$0).getSettingsViewModel(), AnalyticsEvents.TOOLBAR_NOTIFICATION_CENTER_OPENED);
                UiExtensionsKt.navigateTo(this$0, R.id.notification_center_graph, null, 6);
                return;
            default:
                this$0 = fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                UiExtensionsKt.navigateTo(this$0, R.id.online_repayment_graph, null, 6);
                return;
        }
    }

    public HomeNavigationClickListener(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }
}
