/*
 * Shares one pending counter, held on the ValidationState, among all its requests. This makes
 * group-wide start and end callbacks possible for a screen's spinner.
 */
package app.common

import androidx.lifecycle.LifecycleOwner

/**
 * Observes the loading of every request of the group on one counter: onStart runs when the first
 * of them starts loading while none is pending, onEnd when the last pending one has finished, so
 * a spinner shown for the group stays up until all of them are done.
 */
fun ValidationState.observe(owner: LifecycleOwner, onStart: (() -> Unit)?, onEnd: (() -> Unit)?) {
    // getAndIncrement returns the old count. For two requests, the first start goes 0→1 and fires
    // onStart, the second start goes 1→2, the loads then go 2→1 and 1→0, and only the last fires
    // onEnd.
    states.forEach { request ->
        request.observe(
            owner,
            onLoading = { if (pendingCount.getAndIncrement() == 0) onStart?.invoke() },
            onLoaded = { if (pendingCount.decrementAndGet() == 0) onEnd?.invoke() }
        )
    }
}
