package app.calendar;

import od.Unit;

import yd.Function0;

import zd.Lambda;

/**
 * Forwards the year page's header click to the adapter's current header callback.
 */
public final class MonthGridHeaderAction extends Lambda implements Function0<Unit> {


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
