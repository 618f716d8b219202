/*
 * Forwards a previous click from a month-grid page to the adapter's onPrevClick. The field is read
 * at call time, so a later reassignment takes effect.
 */
package app.calendar;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MonthGridPrevAction extends Lambda<Unit> implements Function0<Unit> {


    public final MonthGridViewHolder holder;

    public MonthGridPrevAction(MonthGridViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    public Unit invoke() {
        holder.adapter.onPrevClick.invoke();
        return Unit.INSTANCE;
    }

}
