/*
 * A callback object that, given a map of properties, calls the tracker's addUserId with the
 * wrapped sender and that map and returns its result.
 */
package app.analytics;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands the event's properties on to the sender once the tracker has added the user ID.
 */
public final class ForwardingEventSender implements Function1<Map<String, String>, Unit> {
    public final AnalyticsTracker tracker;
    public final Function1<? super Map<String, String>, Unit> sender;

    public ForwardingEventSender(AnalyticsTracker tracker, Function1<? super Map<String, String>, Unit> sender) {
        this.tracker = tracker;
        this.sender = sender;
    }

    @Override
    public Unit invoke(Map<String, String> properties) {
        // Every call goes through the tracker, so the sender is never called directly from here.
        return tracker.addUserId(sender, properties);
    }
}
