package app.calendar;

import od.Unit;

import yd.Function0;

import zd.Lambda;

/**
 * Default next-page action that does nothing.
 */
public final class NoOpNextAction extends Lambda implements Function0<Unit> {


    public static final NoOpNextAction INSTANCE = new NoOpNextAction();

    public NoOpNextAction() {
        super(0);
    }

    public Unit invoke() {
        return Unit.INSTANCE;
    }

}
