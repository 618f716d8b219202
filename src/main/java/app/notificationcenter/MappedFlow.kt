package app.notificationcenter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.threeten.bp.LocalDateTime as CalendarDate

// Emits the current date for every value of the upstream flow
class MappedFlow(private val upstream: Flow<Any?>) : Flow<CalendarDate> {
    /**
     * Emits nothing until collected, and once per upstream value.
     */
    override suspend fun collect(collector: FlowCollector<CalendarDate>) {
        upstream.collect(
            MappedFlowCollector(collector)
        )
    }

    class MappedFlowCollector<T>(private val collector: FlowCollector<CalendarDate>) :
        FlowCollector<T> {
        override suspend fun emit(value: T) {
                // The upstream value is discarded; each emission carries the date at the time it
                // arrives.
                collector.emit(CalendarDate.now())
        }
    }
}
