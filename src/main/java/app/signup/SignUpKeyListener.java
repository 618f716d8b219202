/*
 * One key listener class serves two sign-up screens. A listenerType of 0 drives the employee
 * sign-up form, and any other value drives the general sign-up form. In both cases, an Enter key
 * press acts as a tap on the form's submit button when that button exists and is enabled.
 */
package app.signup;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zenrador.fismobile.fragment.signup.SignUpEmployeeFragment;
import com.zenrador.fismobile.fragment.signup.SignUpFragment;

import app.databinding.AbstractCheckFormBinding;
import app.databinding.ListFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpKeyListener implements android.view.View.OnKeyListener {
    /**
     * Selects which fragment type owner is cast to, and the two must match or onKey throws
     * ClassCastException.
     */
    public final int listenerType;
    public final Fragment owner;

    public SignUpKeyListener(Fragment fragment, int i) {
        this.listenerType = i;
        this.owner = fragment;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        View view;
        switch (this.listenerType) {
            case 0:
                SignUpEmployeeFragment signUpEmployeeFragment = (SignUpEmployeeFragment) this.owner;
                Intrinsics.checkNotNullParameter(signUpEmployeeFragment, "this$0");
                // Only the key-down of Enter (action 0, key code 66) is handled. Other keys and
                // the key-up return false, so the event goes on to normal handling.
                if (event.getAction() != 0 || keyCode != 66) {
                    return false;
                }
                ListFormBinding listFormBinding = signUpEmployeeFragment.binding;
                // A missing binding, a missing button or a disabled button leaves the event
                // unconsumed.
                if (!((listFormBinding == null || (view = listFormBinding.submitButton) == null || !view.isEnabled()) ? false : true)) {
                    return false;
                }
                listFormBinding = signUpEmployeeFragment.binding;
                if (listFormBinding != null && (view = listFormBinding.submitButton) != null) {
                    view.performClick();
                }
                // Reports the event as consumed once the button has been found enabled.
                return true;
            default:
                // Same steps as above, on the general sign-up form's binding.
                SignUpFragment signUpFragment = (SignUpFragment) this.owner;
                Intrinsics.checkNotNullParameter(signUpFragment, "this$0");
                if (event.getAction() != 0 || keyCode != 66) {
                    return false;
                }
                AbstractCheckFormBinding abstractCheckFormBinding = signUpFragment.binding;
                if (!((abstractCheckFormBinding == null || (view = abstractCheckFormBinding.submitButton) == null || !view.isEnabled()) ? false : true)) {
                    return false;
                }
                abstractCheckFormBinding = signUpFragment.binding;
                if (abstractCheckFormBinding != null && (view = abstractCheckFormBinding.submitButton) != null) {
                    view.performClick();
                }
                return true;
        }
    }
}
