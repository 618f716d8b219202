/*
 * A tap event for a control: it requires a non-null control type and an optional page, and passes
 * the name, type and page to BaseEvent.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

public final class ControlTapEvent extends BaseEvent {
    public ControlTapEvent(String eventName, ControlType controlType, int variant) {
        // Delegates with no page. Variant values other than 1, 3 and 4 become 0.
        this(eventName, controlType, null, variant == 1 ? 1 : variant == 3 ? 3 : variant == 4 ? 4 : 0);
    }

    public ControlTapEvent(String eventName, ControlType controlType, AnalyticsScreen page, int variant) {
        super(eventName, requireControlType(controlType), page);
    }

    /**
     * The check runs inside the super call, the only place it can run first.
     */
    private static ControlType requireControlType(ControlType controlType) {
        Intrinsics.checkNotNullParameter(controlType, "controlType");
        return controlType;
    }
}
