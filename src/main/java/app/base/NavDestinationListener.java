/*
 * Reacts to navigation destination changes for one of several owners, and kind selects which one.
 * Every activity owner hides the keyboard. The login owner also shows or hides an image container
 * depending on whether the destination is top-level. The main owner updates its header and sets
 * the screen orientation. The default owner records analytics screens in a history list and skips
 * consecutive repeats.
 */
package app.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import app.logging.LoggingKt;
import app.common.DeferredViewRunnable;

import app.analytics.AnalyticsScreen;
import app.analytics.ScreenHistory;
import app.common.UiExtensionsKt;
import app.databinding.ImageFrameBinding;

import kotlin.collections.CollectionsKt;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.activity.ActivityOnboarding;
import com.zenrador.fismobile.activity.ActivityWebView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class NavDestinationListener implements NavController.OnDestinationChangedListener {

    /**
     * 0 means ActivityLogin, 1 ActivityMain, 2 ActivityOnboarding and 3 ActivityWebView. Any other
     * value means ScreenHistory.
     */
    public final int kind;
    /**
     * Must be an instance of the type that kind selects, or the cast in onDestinationChanged
     * throws.
     */
    public final Object owner;

    public NavDestinationListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        switch (this.kind) {
            case 0:
                ActivityLogin this$0 = (ActivityLogin) this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Integer id = destination.getId();
                // True when the destination id is not one of the login activity's top-level
                // destinations.
                boolean pastLanding = !this$0.getTopLevelDestinations().contains(id);
                ImageFrameBinding imageFrameBinding = this$0.binding;
                View containerView;
                // Counts as hidden when the binding or its container is null, as well as when the
                // view is not VISIBLE.
                boolean containerVisible = imageFrameBinding != null && (containerView = imageFrameBinding.container) != null && containerView.getVisibility() == View.VISIBLE;
                // A non-landing destination with a hidden container posts work to the main handler
                // to run later. A landing destination with a visible container hides it at once
                // with GONE. Other combinations leave it alone.
                if (pastLanding && !containerVisible) {
                    UiExtensionsKt.mainHandler.post(new DeferredViewRunnable(10, this$0));
                } else if (!pastLanding && containerVisible) {
                    ImageFrameBinding imageFrameBinding2 = this$0.binding;
                    View view = imageFrameBinding2 != null ? imageFrameBinding2.container : null;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }
                // Runs on every destination change, whichever visibility branch was taken.
                this$0.hideKeyboardForFocus();
                return;
            case 1:
                ActivityMain activityMain = (ActivityMain) this.owner;
                Intrinsics.checkNotNullParameter(activityMain, "this$0");
                Intrinsics.checkNotNullParameter(destination, "destination");
                // The header is updated before the orientation is chosen, so it happens on both
                // orientation paths.
                activityMain.updateHeaderForDestination(destination);
                activityMain.hideKeyboardForFocus();
                // The eligibility screen is always held in portrait. Elsewhere, tablets follow the
                // sensor and phones stay in portrait.
                if (destination.getId() == R.id.check_eligibility_fragment) {
                    activityMain.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    return;
                }
                activityMain.setRequestedOrientation(activityMain.getResources().getBoolean(R.bool.is_tablet) ? ActivityInfo.SCREEN_ORIENTATION_SENSOR : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                return;
            case 2:
                ActivityOnboarding this$02 = (ActivityOnboarding) this.owner;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(destination, "<anonymous parameter 1>");
                this$02.hideKeyboardForFocus();
                return;
            case 3:
                ActivityWebView this$03 = (ActivityWebView) this.owner;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(destination, "<anonymous parameter 1>");
                this$03.hideKeyboardForFocus();
                return;
            default:
                // This is the fallback for every kind outside 0 to 3.
                ScreenHistory this$04 = (ScreenHistory) this.owner;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullParameter(destination, "destination");
                AnalyticsScreen analyticsScreenById = AnalyticsScreen.Companion.fromDestination(destination);
                // A screen is added only if the destination maps to one and it differs from the
                // last recorded entry. So A, A, B records [A, B], while A, B, A records all three.
                if (analyticsScreenById != null && analyticsScreenById != CollectionsKt.lastOrNull(this$04.screens)) {
                    List<AnalyticsScreen> list = this$04.screens;
                    list.add(analyticsScreenById);
                    LoggingKt.logDebug(this$04, "Tracked analytics screen: " + analyticsScreenById.getScreenName());
                    return;
                }
                return;
        }
    }
}
