/*
 * Forwards a chosen value from a year-grid page to the adapter's onValueSelected, reading that
 * field at call time. The value is unboxed first, so a null argument throws NullPointerException.
 */
package app.calendar;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class YearGridValueAction extends Lambda<Unit> implements Function1<Integer, Unit> {

    public final YearGridViewHolder holder;

    public YearGridValueAction(YearGridViewHolder holder) {
        super(1);
        this.holder = holder;
    }

    public Unit invoke(Integer index) {
        int value = index.intValue();
        holder.adapter.onValueSelected.invoke(value);
        return Unit.INSTANCE;
    }

}
