package calendar;

import od.Unit;

import yd.Function1;

import zd.Lambda;

/**
 * No-op default for onValueSelected; it ignores the selected value.
 */
public final class DefaultValueSelected extends Lambda implements Function1 {
    public static final DefaultValueSelected INSTANCE = new DefaultValueSelected();
    public DefaultValueSelected() {
        super(1);
    }

    @Override
    public final Object l(Object obj) {
        ((Number) obj).intValue();
        return Unit.a;
    }
}
