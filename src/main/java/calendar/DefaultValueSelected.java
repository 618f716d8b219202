/*
 * Shared default value-selection callback of one argument: it reads the argument as a Number and
 * discards it, returning Unit, so a selection goes nowhere.
 */
package calendar;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DefaultValueSelected extends Lambda implements Function1 {
    public static final DefaultValueSelected INSTANCE = new DefaultValueSelected();
    public DefaultValueSelected() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return Unit.INSTANCE;
    }
}
