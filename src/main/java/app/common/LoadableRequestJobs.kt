package app.common

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the job as [LoadableRequest.loadInScope] does: the name under which the click dispatchers
 * hand a request its job (`request.launch(scope, job)`).
 */
fun <T> LoadableRequest<T>.launch(scope: CoroutineScope, block: suspend () -> T) = loadInScope(scope, block)
