/*
 * Holds the three immutable values every event shares: the reported name, the control type, and
 * the screen, stored in the field named page.
 */
package app.analytics;

public abstract class BaseEvent {
    public final String eventName;
    public final ControlType controlType;
    public final AnalyticsScreen page;

    public BaseEvent(final String eventName, final ControlType controlType,
                     final AnalyticsScreen screen) {

        this.eventName = eventName;
        this.controlType = controlType;
        this.page = screen;
    }
}
