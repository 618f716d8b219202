/*
 * Default value callback that ignores its argument, though unboxing still throws
 * NullPointerException on null. Its shared INSTANCE is CalendarPagerAdapter's initial
 * onValueSelected.
 */
package app.calendar;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NoOpValueAction extends Lambda<Unit> implements Function1<Integer, Unit> {

    public static final NoOpValueAction INSTANCE = new NoOpValueAction();

    public NoOpValueAction() {
        super(1);
    }

    public Unit invoke(Integer value) {
        value.intValue();
        return Unit.INSTANCE;
    }

}
