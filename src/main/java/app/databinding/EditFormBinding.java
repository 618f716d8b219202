/*
 * Base type for the sign-up credentials layout binding, exposing its button, four text inputs and
 * error text, plus the presenter the layout reads. A subclass implements setPresenter; inflate
 * builds the layout through inflateInternal with no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import signup.viewmodel.SignupCredentialsForm;

public abstract class EditFormBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final Button confirmButton;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final TextView errorText;
    public final EditText noteInput;
    /**
     * Not assigned in this class; setPresenter is the declared way to supply it.
     */
    public SignupCredentialsForm mPresenter;
    public EditFormBinding(Object _bindingComponent, View _root, Button confirmButton
        , EditText firstInput, EditText secondInput, EditText thirdInput, TextView errorText, EditText noteInput) {
        // 13 is the number of observable local fields a subclass may register through
        // updateRegistration.
        super(_bindingComponent, _root, 13);
        this.confirmButton = confirmButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.errorText = errorText;
        this.noteInput = noteInput;
    }
    public abstract void setPresenter(SignupCredentialsForm presenter);

    public static EditFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_sign_up_credentials, root, attachToRoot, null);
    }
}
