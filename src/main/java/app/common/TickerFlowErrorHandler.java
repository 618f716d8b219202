/*
 * Handles an error in a ticker flow by logging the Throwable's message and returning Unit. invoke
 * creates a fresh instance for each failure, stores the FlowCollector and the Throwable in fields,
 * and runs invokeSuspend directly, with no suspension point.
 */
package app.common;
import app.logging.LoggingKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zenrador.fismobile.util.TimerUtilsKt$tickerFlow$2", f = "TimerUtils.kt", l = {}, m = "invokeSuspend")
public final class TickerFlowErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public kotlinx.coroutines.flow.FlowCollector collector;
    public Throwable error;

    public TickerFlowErrorHandler(kotlin.coroutines.Continuation<? super TickerFlowErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        TickerFlowErrorHandler tickerFlowErrorHandler = new TickerFlowErrorHandler((kotlin.coroutines.Continuation) continuation);
        tickerFlowErrorHandler.collector = (kotlinx.coroutines.flow.FlowCollector) collector;
        tickerFlowErrorHandler.error = (Throwable) error;
        return tickerFlowErrorHandler.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object x0) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows only for a failure value. invoke passes Unit, so logging is
        // reached.
        kotlin.ResultKt.throwOnFailure(x0);
        // The collector is passed as the log source. A Throwable without a message is logged as
        // "null".
        LoggingKt.logError(this.collector, "Ticker flow error " + this.error.getMessage());
        return kotlin.Unit.INSTANCE;
    }
}
