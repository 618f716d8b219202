/*
 * Wraps one event value together with a mutable handled flag.
 */
package app.common;

public final class EventWrapper<T> {
    public final T content;
    public boolean handled;

    public EventWrapper(T content) {
        this.content = content;
    }
}
