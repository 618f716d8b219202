/*
 * Pairs a year-grid page view with its YearsAdapter, so the bound year actions can reach the
 * adapter's callbacks. A null adapter is rejected at construction.
 */
package app.calendar;

import androidx.recyclerview.widget.RecyclerView;

import calendar.WizardHeaderView;

import kotlin.jvm.internal.Intrinsics;

public final class YearGridViewHolder extends RecyclerView.ViewHolder {

    public final WizardHeaderView calendarView;
    public final YearsAdapter adapter;

    public YearGridViewHolder(WizardHeaderView calendarView, YearsAdapter adapter) {
        super(calendarView);

        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.calendarView = calendarView;
        this.adapter = adapter;
    }
}
