/*
 * A test of one item against a filter value, with both types left generic.
 */
package filterdialog;

public interface ValueMatcher<T, V> {
    boolean test(T item, V value);
}
