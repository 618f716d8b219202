/*
 * Abstract event with an optional integer code, a payload and a Priority; Event compares against
 * any BaseEvent through these three getters.
 */
package event;

public abstract class BaseEvent<T> {
    public abstract Integer getCode();

    public abstract T getPayload();

    public abstract Priority getPriority();
}
