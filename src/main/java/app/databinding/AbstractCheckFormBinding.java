/*
 * Base for the sign-up form's generated binding: it holds the form's check box, container, four
 * text inputs and submit button, plus a view model and a check-change listener that callers may
 * assign directly. Concrete subclasses supply setViewModel and setPresenter, and the static
 * inflate builds an instance from the fragment_sign_up layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.signup.SignUpCheckedListener;
import signup.viewmodel.SignupCredentialsForm;

public abstract class AbstractCheckFormBinding extends ViewDataBinding {
	public static final int DEFAULT_INDEX = 0;
	public CompoundButton.OnCheckedChangeListener onCheckedChangeListener;
	public SignupCredentialsForm viewModel;
	public final LinearLayout container;
	public final EditText fourthInput;
	public final CheckBox checkBox;
	public final EditText firstInput;
	public final Button submitButton;
	public final EditText secondInput;
	public final EditText thirdInput;
	public AbstractCheckFormBinding(Object componentObj, View mainView, CheckBox checkBox, LinearLayout container, EditText firstInput, Button submitButton, EditText secondInput,
		EditText thirdInput, EditText fourthInput) {
		// The 9 is the number of observable local fields the base binding tracks for this layout.
		super(componentObj, mainView, 9);
		this.checkBox =checkBox;
		this.container = container;
		this.firstInput = firstInput;
		this.submitButton = submitButton;
		this.secondInput = secondInput;
		this.thirdInput = thirdInput;
		this. fourthInput = fourthInput;
	}

	public abstract void setViewModel(SignupCredentialsForm credentialsform);
	public abstract void setPresenter(SignUpCheckedListener viewmodel);		

	public static AbstractCheckFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
		// The new view is attached to root only when attachToRoot is true, and the null argument
		// means no binding component is supplied.
		return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_sign_up, root, attachToRoot, null);
	}

	/**
	 * The sign-up form's terms check box (the form's only check box).
	 */
	public final CheckBox getTermsCheckBox() {
		return checkBox;
	}
}
