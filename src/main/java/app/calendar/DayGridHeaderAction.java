/*
 * Forwards a header click from a day-grid page to the adapter's onHeaderClick. The field is read
 * at call time, so a later reassignment takes effect.
 */
package app.calendar;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DayGridHeaderAction extends Lambda<Unit> implements Function0<Unit> {

    public final DayGridViewHolder holder;

    public DayGridHeaderAction(DayGridViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    public Unit invoke() {
        holder.adapter.onHeaderClick.invoke();
        return Unit.INSTANCE;
    }

}
