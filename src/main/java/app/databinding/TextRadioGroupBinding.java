/*
 * Base for the view_labeled_radio_button_group layout, exposing the hint, information text and
 * radio group. No fields are observed, and inflate builds the concrete binding from that layout
 * with the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextRadioGroupBinding extends ViewDataBinding {
	public final TextView hintText;
	public final TextView informationText;
	public final RadioGroup radioGroup;

	public TextRadioGroupBinding(Object component, View root, TextView hintText, TextView informationText, RadioGroup radioGroup) {
		// MODE_DEFAULT, which is 0, means no observed fields.
		super(component, root, MODE_DEFAULT);
		this.hintText = hintText;
		this.informationText = informationText;
		this.radioGroup = radioGroup;
	}

	public static final int MODE_DEFAULT = 0;

    public static TextRadioGroupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.view_labeled_radio_button_group, root, attachToRoot, null);
    }
}
