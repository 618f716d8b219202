/*
 * Base for one filter entry: a title, a value that stays null until something is chosen, and a
 * validator. Subclasses override toDisplayString to add their value.
 */
package filterdialog;

public abstract class FilterItem {
    public final String title;
    public Object value;
    public final ValueMatcher<?, ?> validator;

    public FilterItem(String title, ValueMatcher<?, ?> validator) {
        this.title = title;
        this.validator = validator;
    }

    public String toDisplayString() {
        return this.title;
    }
}
