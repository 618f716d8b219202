package app.calendar;

import od.Unit;

import yd.Function0;

import zd.Lambda;

/**
 * Forwards the year page's previous click to the adapter's current previous callback.
 */
public final class MonthGridPrevAction extends Lambda implements Function0<Unit> {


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
