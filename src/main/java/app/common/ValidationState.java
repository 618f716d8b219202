/*
 * Groups LoadableRequest instances into a fixed list with a shared pending counter. The counter
 * starts at zero, and CounterIncrementAction and CounterDecrementAction update it atomically so
 * each 0-boundary crossing is seen exactly once.
 */
package app.common;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class ValidationState {
    public final AtomicInteger pendingCount;
    public final List<LoadableRequest<?>> states;

    public ValidationState(LoadableRequest<?>... loadableRequestArr) {
        List<LoadableRequest<?>> list = kotlin.collections.ArraysKt.toList(loadableRequestArr);
        AtomicInteger atomicInteger = new AtomicInteger(0);
        this.states = list;
        this.pendingCount = atomicInteger;
    }
}
