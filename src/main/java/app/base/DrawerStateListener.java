/*
 * Reacts to the main activity's navigation drawer. While the drawer slides, the root content
 * shifts with it and a blur overlay is shown or hidden. Opening and closing are reported as
 * analytics events, and any state change hides the keyboard. Each callback reads the activity's
 * binding, which may be null, and skips view updates when it is.
 */
package app.base;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.zenrador.fismobile.activity.ActivityMain;

import app.analytics.AnalyticsEventParams;
import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsScreen;
import app.analytics.ControlInputEvent;
import app.analytics.EventReporter;

import eightbitlab.com.blurview.BlurView;

public final class DrawerStateListener extends DrawerLayout.SimpleDrawerListener {
    public final ActivityMain activity;

    @Override
    public final void onDrawerSlide(View view, float slideOffset) {
        // slideOffset runs from 0 when closed to 1 when open, so multiplying it by the drawer's
        // width gives the pixel shift; for a 300 px drawer half open, the root moves 150 px.
        float offset = slideOffset * (float)view.getWidth();
        ActivityMain ma = activity;
        View root = ma.binding == null? null : ma.binding.rootLayout;

        if (root != null) {
            root.setTranslationX(offset);
        }

        // the blur is shown while the drawer is at least partly open
        boolean shouldBlur = slideOffset != 0.0F;
        BlurView blurView = ma.binding == null? null : ma.binding.blurView;

        if (blurView != null) {
            // The visibility check stops blur from being re-enabled on every slide frame once it
            // is already shown.
            if (shouldBlur && blurView.getVisibility() != View.VISIBLE) {
                blurView.setBlurEnabled(true);
                blurView.setVisibility(View.VISIBLE);
            } else if (!shouldBlur) {
                blurView.setBlurEnabled(false);
                blurView.setVisibility(View.GONE);

                ma.hideSoftwareKeyboard(ma.findViewById(android.R.id.content));
                return;
            }
        }
    }

    @Override
    public final void onDrawerOpened(View it) {
        EventReporter.trackDefaultParameters(activity.getSettingsViewModel(), AnalyticsEvents.MENU_OPENED);
    }

    @Override
    public final void onDrawerClosed(View it) {
        EventReporter reporter = activity.getSettingsViewModel();
        ControlInputEvent event = AnalyticsEvents.MENU_CLOSED;

        // The closed event carries the screen of the current back stack entry, so the report names
        // the screen left showing.
        AnalyticsScreen screen = AnalyticsScreen.Companion.fromBackStackEntry(
                activity.getNavController().getCurrentBackStackEntry());

        reporter.trackParametersOnly(event,
                new AnalyticsEventParams(null, screen, 1));
    }

    @Override
    public final void onDrawerStateChanged(int newState) {
        activity.hideKeyboardForFocus();
    }

    public DrawerStateListener(ActivityMain activity) {
        super();
        this.activity = activity;
    }
}
