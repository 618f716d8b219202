/*
 * An event for a changed control: it requires a non-null control type and an optional page, and
 * passes the name, type and page to BaseEvent.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

public final class ControlChangeEvent extends BaseEvent {
    public ControlChangeEvent(String eventName, ControlType controlType, int variant) {
        // Calls the four-argument form with no page. Variant values other than 2, 3, 5 and 7
        // become 0.
        this(eventName, controlType, null, variant == 2 ? 2 : variant == 3 ? 3 : variant == 5 ? 5 : variant == 7 ? 7 : 0);
    }

    public ControlChangeEvent(String eventName, ControlType controlType, AnalyticsScreen page, int variant) {
        super(eventName, requireControlType(controlType), page);
    }

    /**
     * The null check lives in a helper so it can run inside the super call's arguments, since Java
     * allows no statement before super.
     */
    private static ControlType requireControlType(ControlType controlType) {
        Intrinsics.checkNotNullParameter(controlType, "controlType");
        return controlType;
    }
}
