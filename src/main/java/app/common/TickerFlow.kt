package app.common

import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun tickerFlow(initialDelay: Duration, period: Duration): Flow<Unit> {
  return flow {
    // The flow never ends by itself; it stops only when its collector is cancelled.
    delay(initialDelay)
    while (true) {
      emit(Unit)
      delay(period)
    }
  }
}
