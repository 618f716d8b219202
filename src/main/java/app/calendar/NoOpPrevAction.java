/*
 * Default previous callback that does nothing and returns Unit. Its shared INSTANCE is
 * CalendarPagerAdapter's initial onPrevClick.
 */
package app.calendar;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NoOpPrevAction extends Lambda<Unit> implements Function0<Unit> {


    public static final NoOpPrevAction INSTANCE = new NoOpPrevAction();

    public NoOpPrevAction() {
        super(0);
    }

    public Unit invoke() {
        return Unit.INSTANCE;
    }

}
