/*
 * Tracks two events through an EventReporter built on real DeviceIdentifiers and LocationHelper
 * under Robolectric. It then reads the reporter's session state to see which screens were
 * recorded.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.location.DeviceIdentifiers;
import app.location.LocationHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class EventReporterTest {
    @Test
    public void eventLeadingOutOfNavigationRecordsTheScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // No location permission here: the event is sent at once, without a geolocation.
        EventReporter reporter = new EventReporter(new DeviceIdentifiers(context), new LocationHelper(context));

        // The params name MENU as the screen, so this event records it.
        reporter.trackParameters(AnalyticsEvents.ACCOUNT_VIEW_OPENED_CHANGE, new AnalyticsEventParams(null, AnalyticsScreen.MENU));
        // A screen with a navigation destination is left to the navigation listener.
        reporter.trackParameters(AnalyticsEvents.OPPORTUNITY_LIST_OPENED, new AnalyticsEventParams());

        // Exactly one entry: the second event adds nothing to screens.
        assertEquals(Collections.singletonList(AnalyticsScreen.MENU), reporter.sessionState.screens);
    }
}
