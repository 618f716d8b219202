/*
 * Base for the fragment_forgot_username layout, holding its input field, title, action button and
 * a nested SummaryBinding2; inflate builds the concrete binding from that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InputFieldBinding2 extends ViewDataBinding {
	public final EditText inputField;
	public final TextView titleText;
	public final SummaryBinding2 inputFieldView;
	public final Button actionButton;

	public InputFieldBinding2(Object component, View root, EditText inputField, TextView titleText, SummaryBinding2 inputFieldView, Button actionButton) {
		// Unlike MODE_DEFAULT below, 1 reserves one observed-field slot in ViewDataBinding.
		super(component, root, 1);
		this.inputField = inputField;
		this.titleText = titleText;
		this.inputFieldView = inputFieldView;
		this.actionButton = actionButton;
	}

	public static final int MODE_DEFAULT = 0;

    /**
     * A null component selects the default DataBindingComponent.
     */
    public static InputFieldBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_forgot_username, root, attachToRoot, null);
    }
}
