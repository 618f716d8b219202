/*
 * Exposes one CalendarView field and inflates it from the date_picker_view layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.calendar.CalendarView;

public abstract class CalendarBinding4 extends ViewDataBinding {
    public static final int defaultId = 0;
    public final CalendarView calendar;

    public CalendarBinding4(Object bindingComponent, View root, CalendarView calendar) {
        super(bindingComponent, root, 0);
        this.calendar = calendar;
    }

    public static CalendarBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root, which then must not be null.
        // With false, root only supplies layout parameters.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.date_picker_view, root, attachToRoot, null);
    }
}
