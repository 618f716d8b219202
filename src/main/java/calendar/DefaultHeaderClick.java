/*
 * Shared no-op, zero-argument callback returning Unit; it is the default header-click handler, so
 * invoking it before a real one is set does nothing.
 */
package calendar;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DefaultHeaderClick extends Lambda implements Function0 {
    public static final DefaultHeaderClick INSTANCE = new DefaultHeaderClick();
    public DefaultHeaderClick() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
