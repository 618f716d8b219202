/*
 * Abstract binding for a sign-up questions layout: four SignUpQuestion views in a container, a
 * submit button and a progress bar. A subclass binds it to a SignupViewModel in setViewModel.
 * inflate builds it from R.layout.fragment_sign_up_questions through the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.signup.SignUpQuestion;

import signup.viewmodel.SignupViewModel;

public abstract class SignUpBinding2 extends ViewDataBinding {
    public static final int STATE_DEFAULT = 0;
    public final ProgressBar progressBar;
    public final LinearLayout questionContainer;
    public final SignUpQuestion questionFour;
    public final SignUpQuestion questionOne;
    public final SignUpQuestion questionThree;
    public final SignUpQuestion questionTwo;
    public final Button submitButton;
    /**
     * Not final and not set here, so it is null until assigned.
     */
    public SignupViewModel mViewModel;

    public abstract void setViewModel(SignupViewModel signupViewModel);

    public SignUpBinding2(Object _bindingComponent, View _root, ProgressBar progressBar, Button submitButton, LinearLayout questionContainer, SignUpQuestion questionOne, SignUpQuestion questionTwo, SignUpQuestion questionThree, SignUpQuestion questionFour) {
        // Reserves four local observable-field slots for the subclass's registrations.
        super(_bindingComponent, _root, 4);
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.questionContainer = questionContainer;
        this.questionOne = questionOne;
        this.questionTwo = questionTwo;
        this.questionThree = questionThree;
        this.questionFour = questionFour;
    }

    public static SignUpBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The result is cast to this type, so the layout's binding class must extend it.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_sign_up_questions, root, attachToRoot, null);
    }
}
