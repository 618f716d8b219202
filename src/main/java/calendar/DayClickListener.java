/*
 * Handles a tap on one enabled calendar cell: it clears every highlight in the owning view,
 * highlights the tapped cell, and reports the value stored with it.
 */
package calendar;

import android.view.View;

import com.zenrador.fismobile.view.calendar.view.CalendarItemView;

import kotlin.jvm.internal.Intrinsics;

public final class DayClickListener implements View.OnClickListener {
    public final WizardNavigationBase owner;
    public final CalendarItemView itemView;
    public final int position;

    @Override
    public final void onClick(View it) {
        WizardNavigationBase owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        CalendarItemView itemView = this.itemView;
        Intrinsics.checkNotNullParameter(itemView, "$itemView");
        // Clearing must come before highlighting, because clearSelection turns off every cell in
        // the owner, the tapped one included.
        owner.clearSelection();
        itemView.setHighlighted(true);
        owner.onValueSelected.invoke(Integer.valueOf(position));
    }

    public DayClickListener(WizardNavigationBase owner, CalendarItemView itemView, int position) {
        this.owner = owner;
        this.itemView = itemView;
        this.position = position;
    }
}
