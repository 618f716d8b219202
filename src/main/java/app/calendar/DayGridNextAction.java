/*
 * Forwards a next click from a day-grid page to the adapter's onNextClick. The field is read at
 * call time, so a later reassignment takes effect.
 */
package app.calendar;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DayGridNextAction extends Lambda<Unit> implements Function0<Unit> {

    public final DayGridViewHolder holder;

    public DayGridNextAction(DayGridViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    public Unit invoke() {
        holder.adapter.onNextClick.invoke();
        return Unit.INSTANCE;
    }

}
