/*
 * Callback that receives a whole Event, not just its payload.
 */
package event;

public interface EventHandler<T> {
    void handle(Event event);
}
