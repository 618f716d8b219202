/*
 * Shared no-op, zero-argument callback returning Unit, used as the next-click default so the
 * callback is never null.
 */
package calendar;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DefaultNextClick extends Lambda implements Function0 {
    public static final DefaultNextClick INSTANCE = new DefaultNextClick();
    public DefaultNextClick() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
