/*
 * Contract for accepting an event and its payload for later dispatch.
 */
package transport.runtime;

public interface Scheduler {
    void schedule(n7.c_2 event, n7.a_2 payload);
}
