/*
 * Runs a caller-supplied value producer and returns what it yields.
 */
package app.callbacks2;

public interface Dispatcher {
    <T> T runSupplier(Supplier<T> supplier);

    interface Supplier<T> {
        T get();
    }
}
