package app.calendar.listeners;

import ci.LocalDate;

import od.Unit;

import yd.Function1;

import zd.Intrinsics;
import zd.Lambda;

/**
 * Default date callback that checks its argument is non-null and does nothing else.
 */
public final class NoOpDateHandler
        extends Lambda
        implements Function1 {
    public static final NoOpDateHandler INSTANCE = new NoOpDateHandler();

    @Override
    public final Object invoke(Object value) {
        Intrinsics.f((LocalDate) value, "it");
        return Unit.INSTANCE;
    }

    public NoOpDateHandler() {
        super(1);
    }
}
