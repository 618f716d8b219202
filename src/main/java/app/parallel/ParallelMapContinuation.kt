package app.parallel

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Parallel version of map that processes items concurrently
 */
suspend fun <T, R> Iterable<T>.parallelMap(transform: suspend (T) -> R): List<R> = coroutineScope {
    // All items start before any is awaited; results keep input order, and one failure cancels the
    // rest and rethrows.
    map { async { transform(it) } }.awaitAll()
}
