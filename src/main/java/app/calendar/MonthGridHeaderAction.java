/*
 * Forwards a header click from a month-grid page to the adapter's onHeaderClick. The field is read
 * at call time, so a later reassignment takes effect.
 */
package app.calendar;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MonthGridHeaderAction extends Lambda<Unit> implements Function0<Unit> {


    public final MonthGridViewHolder holder;

    public MonthGridHeaderAction(MonthGridViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    public Unit invoke() {
        holder.adapter.onHeaderClick.invoke();
        return Unit.INSTANCE;
    }

}
