/*
 * Click handler for the notification toolbar with two actions chosen by index: 0 navigates up and
 * any other value opens the notification center. The opening is reported to analytics only on the
 * path that navigates to the notification graph.
 */
package app.base;

import android.view.View;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;

import app.analytics.AnalyticsEvents;
import app.analytics.EventReporter;

public final class NotificationClickListener implements View.OnClickListener {
    public final int index;
    public final ActivityMain activity;

    public NotificationClickListener(ActivityMain activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override public final void onClick(View it) {
        switch (this.index) {
            case 0:
                activity.getNavController().navigateUp();
                break;

            default:
                // If tryNavigate reports false, the event is tracked and the notification center
                // graph opens with the stack popped to home; otherwise the stack is popped back to
                // the existing notification center fragment, which is kept.
                if (!activity.tryNavigate(R.id.notification_center_fragment)) {
                    EventReporter.trackDefaultParameters(
                            activity.getSettingsViewModel(),
                            AnalyticsEvents.TOOLBAR_NOTIFICATION_CENTER_OPENED
                    );
                    activity.navigateIfNotCurrent(
                            R.id.notification_center_graph, null, true, NotificationGraphInitializer.INSTANCE);
                    break;
                }

                activity.getNavController().popBackStack(R.id.notification_center_fragment, false);
                break;
        }
    }
}
