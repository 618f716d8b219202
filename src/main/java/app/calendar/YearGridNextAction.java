package app.calendar;

import od.Unit;

import yd.Function0;

import zd.Lambda;

/**
 * Forwards the next click to the years adapter's current next callback.
 */
public final class YearGridNextAction extends Lambda implements Function0<Unit> {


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
