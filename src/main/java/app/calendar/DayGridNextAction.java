package app.calendar;

import od.Unit;

import yd.Function0;

import zd.Lambda;

/**
 * Forwards the view's next click to the adapter's current next callback.
 */
public final class DayGridNextAction extends Lambda implements Function0<Unit> {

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
