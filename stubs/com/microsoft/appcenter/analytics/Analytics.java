package com.microsoft.appcenter.analytics;

import java.util.Map;

/** Stand-in for App Center's Analytics (not served on Maven Central): no App Center service runs here, events are dropped. */
public final class Analytics {
    private Analytics() {}

    public static void trackEvent(String name, Map<String, String> properties) {}
}
