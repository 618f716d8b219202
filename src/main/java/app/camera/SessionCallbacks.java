/*
 * Holds only the session listener interface, which receives each emitted event as an untyped
 * Object.
 */
package app.camera;

/**
 * Listeners of session events: FragmentUpdateObserver kind 0 hands each value its live data
 * emits to one.
 */
public final class SessionCallbacks {
    private SessionCallbacks() {
    }

    public interface SessionListener {
        void onEvent(Object event);
    }
}
