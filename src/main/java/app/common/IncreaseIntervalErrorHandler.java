package app.common;

@ud.e_2(c = "com.zenrador.fismobile.util.TimerUtilsKt$increaseIntervalFlow$2", f = "TimerUtils.kt", l = {}, m = "invokeSuspend")
public final class IncreaseIntervalErrorHandler extends ud.h_2 implements yd.q_2 {
    public kotlinx.coroutines.flow.c_2 collector;
    public Throwable error;

    public IncreaseIntervalErrorHandler(sd.d_2<? super IncreaseIntervalErrorHandler> continuation) {
        super(3, (sd.d_2) continuation);
    }

    @Override
    public final Object h(Object collector, Object error, Object continuation) {
        // Each invocation gets a fresh instance holding that call's collector and error.
        IncreaseIntervalErrorHandler increaseIntervalErrorHandler = new IncreaseIntervalErrorHandler((sd.d_2) continuation);
        increaseIntervalErrorHandler.collector = (kotlinx.coroutines.flow.c_2) collector;
        increaseIntervalErrorHandler.error = (Throwable) error;
        return increaseIntervalErrorHandler.s(od.p_2.a);
    }

    @Override
    public final Object s(Object x0) {
        td.a_2 coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure before logging.
        r8.z4_2.v(x0);
        // Messages come from getMessage, so an error without one logs as "null".
        androidx.activity.j_2.t(this.collector, "increase Interval flow error " + this.error.getMessage());
        return od.p_2.a;
    }
}
