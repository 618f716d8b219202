package app.calendar;

import od.Unit;

import yd.Function0;

import zd.Lambda;

/**
 * Default header action that does nothing.
 */
public final class NoOpHeaderAction extends Lambda implements Function0<Unit> {

    public static final NoOpHeaderAction INSTANCE = new NoOpHeaderAction();

    public NoOpHeaderAction() {
        super(0);
    }

    public Unit invoke() {
        return Unit.INSTANCE;
    }

}
