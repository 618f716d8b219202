/*
 * Subclasses only implement accept; test is final and drops the value, so the option's stored
 * value never affects matching.
 */
package filterdialog;

/**
 * A filter option's matcher: an item matches when accept says so, whatever value the selected
 * option carries.
 */
public abstract class ItemFilter implements ValueMatcher<Object, Object> {
    public abstract boolean accept(Object item);

    @Override
    public final boolean test(Object item, Object value) {
        return accept(item);
    }
}
