package calendar;

import od.Unit;

import zd.Lambda;

import yd.Function0;

/**
 * No-op default for onNextClick, shared as one instance.
 */
public final class DefaultNextClick extends Lambda implements Function0 {
    public static final DefaultNextClick INSTANCE = new DefaultNextClick();
    public DefaultNextClick() {
        super(0);
    }

    @Override
    public final Object n() {
        return Unit.a;
    }
}
