package app.calendar.listeners;

import ci.LocalDate;

import od.Unit;

import yd.Function1;

import zd.Intrinsics;
import zd.Lambda;

/**
 * Default date listener that checks its argument is non-null and ignores it.
 */
public final class NoOpDateListener
        extends Lambda
        implements Function1 {
    public static final NoOpDateListener INSTANCE = new NoOpDateListener();

    @Override
    public final Object invoke(Object value) {
        Intrinsics.f((LocalDate) value, "it");
        return Unit.INSTANCE;
    }

    public NoOpDateListener() {
        super(1);
    }
}
