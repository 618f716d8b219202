/*
 * Lists the kinds of control an event can come from, each carrying the label getValue returns,
 * such as "Named link".
 */
package app.analytics;

public enum ControlType {
    BUTTON("Button"),
    NAVIGATION("Navigation"),
    NAMED_LINK("Named link"),
    INFORMATION("Information"),
    SEARCH("Search"),
    SELECTOR("Selector");
    
    private final String value;

    ControlType(final String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
