/*
 * Abstract binding that pairs a titled layout with a date picker view. It observes no fields, and
 * inflate() builds it from fragment_base_date_selectable through the base inflateInternal(),
 * passing no binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.calendar.DatePickerView;

public abstract class TitledDatePickerBinding extends ViewDataBinding {
    public static final int NONE;
    public final TitledLinearLayout titleLayout;
    public final DatePickerView datePicker;

    static {
        NONE = 0;
    }

    public TitledDatePickerBinding(Object bindingComponent, View root, TitledLinearLayout titleLayout, DatePickerView datePicker) {
        super(bindingComponent, root, 0);
        this.titleLayout = titleLayout;
        this.datePicker = datePicker;
    }

    public static TitledDatePickerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_base_date_selectable, root, attachToRoot, null);
    }
}
