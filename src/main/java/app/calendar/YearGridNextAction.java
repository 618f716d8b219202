/*
 * Forwards a next click from a year-grid page to the adapter's onNextClick. The field is read at
 * call time, so a later reassignment takes effect.
 */
package app.calendar;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class YearGridNextAction extends Lambda<Unit> implements Function0<Unit> {


    public final YearGridViewHolder holder;

    public YearGridNextAction(YearGridViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    public Unit invoke() {
        holder.adapter.onNextClick.invoke();
        return Unit.INSTANCE;
    }

}
