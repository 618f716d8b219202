/*
 * Lets a load build on the request's previous value.
 */
package app.quanotix.viewmodel

import app.common.LoadableRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Loads the request in [scope]; the block gets the loading coroutine's scope and the request's
 * value before this load.
 */
fun <T> LoadableRequest<T>.launchLoad(scope: CoroutineScope, block: suspend (scope: CoroutineScope, previous: T?) -> T) {
    // Read before loadInScope, so the block sees the value from before this load starts.
    val previous = value
    // coroutineScope gives the block its own scope and waits for that scope's children.
    loadInScope(scope) { coroutineScope { block(this, previous) } }
}
