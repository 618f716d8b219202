/*
 * Replaces each value from the upstream flow with the current time at the moment it arrives.
 */
package app.notificationcenter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.threeten.bp.LocalDateTime

// Emits the current date for every value of the upstream flow
class MappedFlow(private val upstream: Flow<Any?>) : Flow<LocalDateTime> {
    override suspend fun collect(collector: FlowCollector<LocalDateTime>) {
        upstream.collect(
            MappedFlowCollector(collector)
        )
    }

    class MappedFlowCollector<T>(private val collector: FlowCollector<LocalDateTime>) :
        FlowCollector<T> {
        /**
         * The incoming value is ignored. Only its arrival causes an emission, so an upstream that
         * emits nothing yields nothing.
         */
        override suspend fun emit(value: T) {
                collector.emit(LocalDateTime.now())
        }
    }
}
