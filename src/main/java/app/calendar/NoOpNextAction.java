/*
 * Default next callback that does nothing and returns Unit. Its shared INSTANCE is
 * CalendarPagerAdapter's initial onNextClick.
 */
package app.calendar;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NoOpNextAction extends Lambda<Unit> implements Function0<Unit> {


    public static final NoOpNextAction INSTANCE = new NoOpNextAction();

    public NoOpNextAction() {
        super(0);
    }

    public Unit invoke() {
        return Unit.INSTANCE;
    }

}
