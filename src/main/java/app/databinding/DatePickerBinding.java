/*
 * Exposes a date picker and its date text view to subclasses; the constructor passes MODE_DEFAULT,
 * which is 0, as ViewDataBinding's count of observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.calendar.DatePickerView;

public abstract class DatePickerBinding extends ViewDataBinding {
	public final DatePickerView datePicker;
	public final TextView dateText;

	public DatePickerBinding(Object component, View root, DatePickerView datePicker, TextView dateText) {
		super(component, root, MODE_DEFAULT);
		this.datePicker = datePicker;
		this.dateText = dateText;
	}

	public static final int MODE_DEFAULT = 0;
}
