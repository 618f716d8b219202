/*
 * Reacts to any checkbox toggle on the sign-up form by moving focus to the form container and then
 * asking the fragment to re-evaluate its submit button.
 */
package app.signup;

import android.view.View;
import android.widget.CompoundButton;

import com.zenrador.fismobile.fragment.signup.SignUpFragment;

import app.databinding.AbstractCheckFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SignUpFragment fragment;

    public SignUpCheckedListener(SignUpFragment signUpFragment) {
        this.fragment = signUpFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        View view;
        SignUpFragment signUpFragment = this.fragment;
        Intrinsics.checkNotNullParameter(signUpFragment, "this$0");
        AbstractCheckFormBinding abstractCheckFormBinding = signUpFragment.binding;
        // A null binding or container skips the focus step, but the submit button is still updated
        // below.
        if (!(abstractCheckFormBinding == null || (view = abstractCheckFormBinding.container) == null)) {
            view.requestFocus();
        }
        signUpFragment.updateSubmitButton();
    }
}
