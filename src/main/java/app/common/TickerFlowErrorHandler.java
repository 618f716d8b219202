package app.common;

@ud.e_2(c = "com.zenrador.fismobile.util.TimerUtilsKt$tickerFlow$2", f = "TimerUtils.kt", l = {}, m = "invokeSuspend")
public final class TickerFlowErrorHandler extends ud.h_2 implements yd.q_2 {
    public kotlinx.coroutines.flow.c_2 collector;
    public Throwable error;

    public TickerFlowErrorHandler(sd.d_2<? super TickerFlowErrorHandler> continuation) {
        super(3, (sd.d_2) continuation);
    }

    @Override
    public final Object h(Object collector, Object error, Object continuation) {
        // Each invocation gets a fresh instance holding that call's collector and error.
        TickerFlowErrorHandler tickerFlowErrorHandler = new TickerFlowErrorHandler((sd.d_2) continuation);
        tickerFlowErrorHandler.collector = (kotlinx.coroutines.flow.c_2) collector;
        tickerFlowErrorHandler.error = (Throwable) error;
        return tickerFlowErrorHandler.s(od.p_2.a);
    }

    @Override
    public final Object s(Object x0) {
        td.a_2 coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
        r8.z4_2.v(x0);
        // Messages come from getMessage, so an error without one logs as "null".
        androidx.activity.j_2.t(this.collector, "Ticker flow error " + this.error.getMessage());
        return od.p_2.a;
    }
}
