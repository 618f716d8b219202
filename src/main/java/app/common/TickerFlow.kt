package app.common

import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Emits after [initialDelay], then every [delay], until the collector is cancelled. */
@Suppress("FunctionName")
fun TickerFlow(initialDelay: Duration, delay: Duration): Flow<Unit> = flow {
    delay(initialDelay)
    while (true) {
        emit(Unit)
        delay(delay)
    }
}
