/*
 * Shared no-op, zero-argument callback returning Unit, used as the previous-click default until a
 * real handler replaces it.
 */
package calendar;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DefaultPrevClick extends Lambda implements Function0 {
    public static final DefaultPrevClick INSTANCE = new DefaultPrevClick();
    public DefaultPrevClick() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
