/*
 * Handles an error in a flow by logging the Throwable's message and returning Unit. invoke creates
 * a fresh instance for each failure, stores the FlowCollector and the Throwable in fields, and
 * runs invokeSuspend directly. There is no suspension point, so the call finishes without
 * suspending.
 */
package app.common;
import app.logging.LoggingKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zenrador.fismobile.util.TimerUtilsKt$increaseIntervalFlow$2", f = "TimerUtils.kt", l = {}, m = "invokeSuspend")
public final class IncreaseIntervalErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public kotlinx.coroutines.flow.FlowCollector collector;
    public Throwable error;

    public IncreaseIntervalErrorHandler(kotlin.coroutines.Continuation<? super IncreaseIntervalErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        IncreaseIntervalErrorHandler increaseIntervalErrorHandler = new IncreaseIntervalErrorHandler((kotlin.coroutines.Continuation) continuation);
        increaseIntervalErrorHandler.collector = (kotlinx.coroutines.flow.FlowCollector) collector;
        increaseIntervalErrorHandler.error = (Throwable) error;
        return increaseIntervalErrorHandler.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object x0) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows only if the passed value is a failure. invoke passes Unit, so
        // logging is reached.
        kotlin.ResultKt.throwOnFailure(x0);
        // The collector is passed as the log source. A Throwable with no message is logged as
        // "null" through string concatenation.
        LoggingKt.logError(this.collector, "increase Interval flow error " + this.error.getMessage());
        return kotlin.Unit.INSTANCE;
    }
}
