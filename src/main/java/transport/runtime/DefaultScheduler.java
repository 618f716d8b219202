/*
 * Scheduler that hands each event to its executor. schedule wraps the event and payload in a
 * mode-0 EventDispatchRunnable, which runs on the executor, looks up the backend in the event
 * store and passes the backend's result to the guard. The clock and work initializer are stored
 * but not read by schedule.
 */
package transport.runtime;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import n7.o_2;

import o7.e_2;

public final class DefaultScheduler implements Scheduler {
    public static final Logger LOGGER = Logger.getLogger(o_2.class.getName());

    public final Executor executor;
    public final e_2 eventStore;
    public final t7.b_2 guard;
    public final r7.o_2 workInitializer;

    public DefaultScheduler(Executor executor, e_2 eventStore, r7.o_2 workInitializer, s7.c_2 clock, t7.b_2 guard) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.workInitializer = workInitializer;
        this.clock = clock;
        this.guard = guard;
    }

    public final s7.c_2 clock;

    @Override
    public final void schedule(n7.c_2 event, n7.a_2 payload) {
        EventDispatchRunnable eventDispatchRunnable = new EventDispatchRunnable(this, event, payload);
        this.executor.execute(eventDispatchRunnable);
    }
}
