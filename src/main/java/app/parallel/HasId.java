/*
 * Exposes an identifier of any type.
 */
package app.parallel;

public interface HasId<T> {
    T getId();
}
