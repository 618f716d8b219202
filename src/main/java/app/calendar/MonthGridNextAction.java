package app.calendar;

import od.Unit;

import yd.Function0;

import zd.Lambda;

/**
 * Forwards the year page's next click to the adapter's current next callback.
 */
public final class MonthGridNextAction extends Lambda implements Function0<Unit> {

    public final MonthGridViewHolder holder;

    public MonthGridNextAction(MonthGridViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    public Unit invoke() {
        holder.adapter.onNextClick.invoke();
        return Unit.INSTANCE;
    }

}
