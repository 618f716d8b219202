/*
 * An input event for a control: it requires a non-null control type and an optional page, and
 * passes the name, type and page to BaseEvent.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

public final class ControlInputEvent extends BaseEvent {
    public ControlInputEvent(String eventName, ControlType controlType, int variant) {
        // Delegates with no page. Variant values other than 2 and 3 become 1.
        this(eventName, controlType, null, variant == 2 ? 2 : variant == 3 ? 3 : 1);
    }

    public ControlInputEvent(String eventName, ControlType controlType, AnalyticsScreen page, int variant) {
        super(eventName, requireControlType(controlType), page);
    }

    /**
     * This check runs as a super argument, before the base constructor sees a null type.
     */
    private static ControlType requireControlType(ControlType controlType) {
        Intrinsics.checkNotNullParameter(controlType, "controlType");
        return controlType;
    }
}
