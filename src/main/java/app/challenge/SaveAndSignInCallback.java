/*
 * Invoking it, with an ignored numeric argument, signs in again from the ChangePasswordFragment.
 * It copies the login view model's userName value into passwordInput, calls login, saves
 * credentials with the fragment's context, and only then pops the back stack to the sign-in
 * destination. Unlike SignInCallback, it never calls resetSession, and navigation comes last
 * rather than first.
 */
package app.challenge;


import com.fbas.fismobile.R;

import app.common.UiExtensionsKt;
import app.login3.LoginViewModel;

public final class SaveAndSignInCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ChangePasswordFragment fragment;

    public SaveAndSignInCallback(ChangePasswordFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        this.fragment.getChangePasswordViewModel().passwordInput.set(this.fragment.getChangePasswordViewModel().userName.get());
        LoginViewModel changePasswordViewModel = this.fragment.getChangePasswordViewModel();
        changePasswordViewModel.getClass();
        changePasswordViewModel.login();
        this.fragment.getChangePasswordViewModel().saveCredentials(this.fragment.getContext());
        UiExtensionsKt.popBackStackTo(R.id.sign_in_fragment, this.fragment, false);
        return kotlin.Unit.INSTANCE;
    }
}
