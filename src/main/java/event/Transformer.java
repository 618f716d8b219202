/*
 * Single-method function mapping a value of type T to a result of type U.
 */
package event;

public interface Transformer<T, U> {
    U apply(T value);
}
