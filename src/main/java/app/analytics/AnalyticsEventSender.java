/*
 * Sends one analytics event once its property map is ready, and may first record the event's
 * screen in the shared ScreenHistory. The screen is the params' screen or, failing that, the
 * event's page. It is appended only if it has no navigation id, or if the last recorded screen has
 * none and this screen equals the entry before it. The event then goes to Analytics.trackEvent and
 * is logged. The instance is a one-argument function, so a caller can pass it as the callback that
 * receives the finished map.
 */
package app.analytics;

import com.microsoft.appcenter.analytics.Analytics;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Map;
import app.logging.LoggingKt;

public final class AnalyticsEventSender extends Lambda implements Function1 {
    public final EventReporter reporter;
    public final AnalyticsEventParams params;
    public final BaseEvent event;

    @Override
    public final Object invoke(Object variant) {
        Map properties2 = (Map) variant;
        Intrinsics.checkNotNullParameter(properties2, "properties");
        ScreenHistory session = this.reporter.sessionState;
        AnalyticsScreen screen = this.params.screen;
        if (screen == null) {
            screen = this.event.page;
        }
        if (screen != null) {
            AnalyticsScreen currentScreen = (AnalyticsScreen) CollectionsKt.lastOrNull(session.screens);
            boolean returning = false;
            // Coming back from an out-of-navigation screen to the one before it
            if (currentScreen != null && currentScreen.isOutOfNavigation()) {
                List screens = session.screens;
                // With screens [HOME, MENU] and screen HOME, index 0 holds HOME, so returning is
                // true and HOME is appended. With a single entry the index is -1 and getOrNull
                // gives null, which never equals the non-null screen.
                if (screen == (AnalyticsScreen) CollectionsKt.getOrNull(screens, kotlin.collections.CollectionsKt.getLastIndex(screens) - 1)) {
                    returning = true;
                }
            }
            if (returning || screen.isOutOfNavigation()) {
                session.screens.add(screen);
                LoggingKt.logDebug(session, "Tracked analytics screen: " + screen.getScreenName());
            }
        }
        String eventName = this.event.eventName;
        // The event is sent even when no screen was found or recorded.
        Analytics.trackEvent(eventName, properties2);
        LoggingKt.logDebug(this.reporter, "Sent analytics event. Name: " + this.event.eventName + "; Properties: " + properties2);
        return Unit.INSTANCE;
    }

    public AnalyticsEventSender(EventReporter eventReporter, AnalyticsEventParams analyticsEventParams, BaseEvent event) {
        super(1);
        this.reporter = eventReporter;
        this.params = analyticsEventParams;
        this.event = event;
    }
}
