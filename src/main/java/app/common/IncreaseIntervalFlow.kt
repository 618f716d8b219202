package app.common

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits forever, with gaps that start at seconds/div and double until they reach seconds. For
 * seconds 8 and div 4, it waits 2s, then emits after gaps of 2s, 4s and 8s from then on. A div of
 * 1 or less gives a fixed gap.
 */
fun increaseIntervalFlow(seconds: Int, div: Int): Flow<Unit> {
  return flow {
    val mills: Long = seconds * 1000L
    var res: Double = when {
      div == 0 -> 1.0
      else -> div.toDouble()
    }

    //initial delay
    delay(when {
      res > 1 -> (mills / res).toLong()
      else -> mills
    })

    while (true) {
      emit(Unit)

      delay(when {
        res > 1 -> (mills / res).toLong()
        else -> mills
      })

      if (res > 1) res /= 2
    }
  }
}
