/*
 * Pairs a month-grid page view with the adapter that created it, so the bound actions can reach
 * the adapter's state and callbacks. A null adapter is rejected at construction.
 */
package app.calendar;

import androidx.recyclerview.widget.RecyclerView;

import calendar.WizardPrevButton;

import kotlin.jvm.internal.Intrinsics;

public final class MonthGridViewHolder extends RecyclerView.ViewHolder {

    public final WizardPrevButton calendarView;
    public final MonthGridAdapter adapter;

    public MonthGridViewHolder(WizardPrevButton calendarView, MonthGridAdapter adapter) {
        super(calendarView);

        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.calendarView = calendarView;
        this.adapter = adapter;
    }
}
