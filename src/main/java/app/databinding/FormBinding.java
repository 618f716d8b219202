/*
 * Declares the views of the change-password layout and a LoginViewModel slot, including
 * SummaryBinding2 for an included layout. Data writes belong to a concrete binding through
 * setViewModel(). This class only holds the views and the model reference, and inflate() loads the
 * layout through inflateInternal with no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.TitledLinearLayout;
import app.login3.LoginViewModel;

public abstract class FormBinding extends ViewDataBinding {

	public final EditText inputField;

	public final TextView labelOne;

	public final TextView labelTwo;

	public final SummaryBinding2 includedBinding;

	protected LoginViewModel viewModel;
	// Kotlin's `binding.viewModel = value` goes through this getter to the setter (a rebind), not the field.
	public LoginViewModel getViewModel() { return viewModel; }

	public final TextView valueOne;

	public final TextView valueTwo;

	public final TextView valueThree;

	public final TextView valueFour;

	public final TextView valueFive;

	public final Button submitButton;

	public final TitledLinearLayout titledLayout;

	public FormBinding(final Object component, final View view, final EditText inputField, final TextView labelOne, final TextView labelTwo, final SummaryBinding2 includedBinding, final TextView valueOne, final TextView valueTwo, final TextView valueThree, final TextView valueFour, final TextView valueFive, final Button submitButton, final TitledLinearLayout titledLayout) {
		// Ten local observable fields are reserved for a concrete binding to register observables
		// in.
		super(component, view, 10);
		this.inputField = inputField;
		this.labelOne = labelOne;
		this.labelTwo = labelTwo;
		this.includedBinding = includedBinding;
		this.valueOne = valueOne;
		this.valueTwo = valueTwo;
		this.valueThree = valueThree;
		this.valueFour = valueFour;
		this.valueFive = valueFive;
		this.submitButton = submitButton;
		this.titledLayout = titledLayout;
	}

	/**
	 * getViewModel() only returns the field, so it reflects a model only after an implementation
	 * of this method stores it.
	 */
	public abstract void setViewModel(LoginViewModel loginViewModel);

	public static final int sDefault = 0;

    public static FormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root at once; with false,
        // root still supplies layout parameters.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_change_password, root, attachToRoot, null);
    }
}
