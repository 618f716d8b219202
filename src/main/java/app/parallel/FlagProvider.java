/*
 * Provides a numeric flag value for an item.
 */
package app.parallel;

public interface FlagProvider<T extends Number> {
    T getFlag();
}
