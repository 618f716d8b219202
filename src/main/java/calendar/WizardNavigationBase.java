/*
 * Base for the calendar's table views: it holds the header, next, previous and value-selected
 * callbacks and binds value, text, colour, highlight and click handling into each cell. A tap
 * reaches onValueSelected through the DayClickListener that bindItem attaches, after the
 * subclass's clearSelection has unhighlighted the table's cells.
 */
package calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TableLayout;
import android.widget.TextView;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.calendar.view.CalendarItemView;

import kotlin.Unit;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class WizardNavigationBase extends TableLayout {
    /**
     * Each callback starts as a shared no-op and the setters reject null, so invoking any of them
     * never meets a null reference.
     */
    public Function0<Unit> onHeaderClick = DefaultHeaderClick.INSTANCE;
    public Function0<Unit> onNextClick = DefaultNextClick.INSTANCE;
    public Function0<Unit> onPrevClick = DefaultPrevClick.INSTANCE;
    public Function1<? super Integer, Unit> onValueSelected = DefaultValueSelected.INSTANCE;

    public abstract void clearSelection();

    public WizardNavigationBase(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * For example, bindItem(7, "7", cell, true, false) stores 7 in the cell, shows "7" in inactive
     * gray, highlights it, and removes any click listener, so tapping it does nothing.
     */
    public final void bindItem(int i, String valueText, CalendarItemView calendarItemView, boolean selected, boolean enabled) {
        Intrinsics.checkNotNullParameter(valueText, "valueText");
        int itemValue = i;
        calendarItemView.value = itemValue;
        TextView textView = (TextView) calendarItemView.findViewById(R.id.value);
        textView.setText(valueText);
        textView.setTextColor(ResourcesCompat.getColor(calendarItemView.getResources(), enabled ? R.color.black : R.color.inactive_gray, null));
        calendarItemView.setHighlighted(selected);
        // The listener is replaced on every bind, so a reused cell never keeps a handler, or a
        // value, from its previous binding.
        if (enabled) {
            calendarItemView.setOnClickListener(new DayClickListener(this, calendarItemView, itemValue));
        } else {
            calendarItemView.setOnClickListener(null);
        }
    }

    public final Function0<Unit> getOnHeaderClick() {
        return this.onHeaderClick;
    }

    public final Function0<Unit> getOnNextClick() {
        return this.onNextClick;
    }

    public final Function0<Unit> getOnPrevClick() {
        return this.onPrevClick;
    }

    /**
     * The stored callback is declared to take any supertype of Integer, so returning it as
     * Function1<Integer, Unit> needs this unchecked cast.
     */
    public final Function1<Integer, Unit> getOnValueSelected() {
        return (Function1<Integer, Unit>) this.onValueSelected;
    }

    public final void setOnHeaderClick(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        this.onHeaderClick = callback;
    }

    public final void setOnNextClick(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        this.onNextClick = callback;
    }

    public final void setOnPrevClick(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        this.onPrevClick = callback;
    }

    public final void setOnValueSelected(Function1<? super Integer, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onValueSelected = function1;
    }
}
