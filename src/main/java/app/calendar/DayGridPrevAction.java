package app.calendar;

import od.Unit;

import yd.Function0;

import zd.Lambda;

/**
 * Forwards the view's previous click to the adapter's current previous callback.
 */
public final class DayGridPrevAction extends Lambda implements Function0<Unit> {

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
