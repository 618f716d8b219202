/*
 * Forwards a previous click from a day-grid page to the adapter's onPrevClick. The field is read
 * at call time, so a later reassignment takes effect.
 */
package app.calendar;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DayGridPrevAction extends Lambda<Unit> implements Function0<Unit> {

    public final DayGridViewHolder holder;

    public DayGridPrevAction(DayGridViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    public Unit invoke() {
        holder.adapter.onPrevClick.invoke();
        return Unit.INSTANCE;
    }

}
