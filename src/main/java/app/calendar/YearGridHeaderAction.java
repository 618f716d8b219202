/*
 * Forwards a header click from a year-grid page to the adapter's onHeaderClick. The field is read
 * at call time, so a later reassignment takes effect.
 */
package app.calendar;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class YearGridHeaderAction extends Lambda<Unit> implements Function0<Unit> {


    public final YearGridViewHolder holder;

    public YearGridHeaderAction(YearGridViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    public Unit invoke() {
        holder.adapter.onHeaderClick.invoke();
        return Unit.INSTANCE;
    }

}
