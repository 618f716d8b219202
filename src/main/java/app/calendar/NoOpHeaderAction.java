/*
 * Default header callback that does nothing and returns Unit. Its shared INSTANCE is
 * CalendarPagerAdapter's initial onHeaderClick.
 */
package app.calendar;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NoOpHeaderAction extends Lambda<Unit> implements Function0<Unit> {

    public static final NoOpHeaderAction INSTANCE = new NoOpHeaderAction();

    public NoOpHeaderAction() {
        super(0);
    }

    public Unit invoke() {
        return Unit.INSTANCE;
    }

}
