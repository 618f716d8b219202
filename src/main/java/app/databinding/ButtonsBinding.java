/*
 * Holds the views of the tax-forms delivery preference layout: a root LinearLayout, a
 * NestedScrollView, four buttons and three text views. It has no view model and observes no
 * fields, so it only gives typed access to those views. inflate() always builds it unattached,
 * with a null parent.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBinding extends ViewDataBinding {

	public final LinearLayout rootLayout;

	public final Button buttonOne;

	public final TextView textOne;

	public final NestedScrollView scrollView;

	public final TextView textTwo;

	public final Button buttonTwo;

	public final Button buttonThree;

	public final Button buttonFour;

	public final TextView textThree;

	public ButtonsBinding(final Object component, final View view, final LinearLayout rootLayout, final Button buttonOne, final TextView textOne, final NestedScrollView scrollView, final TextView textTwo, final Button buttonTwo, final Button buttonThree, final Button buttonFour, final TextView textThree) {
		// Zero local observable fields are reserved, since nothing in this layout is observed.
		super(component, view, 0);
		this.rootLayout = rootLayout;
		this.buttonOne = buttonOne;
		this.textOne = textOne;
		this.scrollView = scrollView;
		this.textTwo = textTwo;
		this.buttonTwo = buttonTwo;
		this.buttonThree = buttonThree;
		this.buttonFour = buttonFour;
		this.textThree = textThree;
	}

	public static final int sDefault = 0;

    public static ButtonsBinding inflate(android.view.LayoutInflater inflater) {
        // With a null root and attachToRoot false, the caller must add the returned root view to a
        // parent itself.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_tax_forms_statements_delivery_preference, null, false, null);
    }
}
