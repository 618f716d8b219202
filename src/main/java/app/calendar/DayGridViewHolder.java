/*
 * Pairs a day-grid page view with the adapter that created it, so the bound actions can reach the
 * adapter's state and callbacks. A null adapter is rejected at construction.
 */
package app.calendar;

import androidx.recyclerview.widget.RecyclerView;

import calendar.WizardNextButton;

import kotlin.jvm.internal.Intrinsics;

public final class DayGridViewHolder extends RecyclerView.ViewHolder {

    public final WizardNextButton calendarView;
    public final DayGridAdapter adapter;

    public DayGridViewHolder(WizardNextButton calendarView, DayGridAdapter adapter) {
        super(calendarView);

        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.calendarView = calendarView;
        this.adapter = adapter;

    }

}
