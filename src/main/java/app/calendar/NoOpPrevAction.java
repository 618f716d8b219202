package app.calendar;

import od.Unit;

import yd.Function0;

import zd.Lambda;

/**
 * Default previous-page action that does nothing.
 */
public final class NoOpPrevAction extends Lambda implements Function0<Unit> {


    public static final NoOpPrevAction INSTANCE = new NoOpPrevAction();

    public NoOpPrevAction() {
        super(0);
    }

    public Unit invoke() {
        return Unit.INSTANCE;
    }

}
