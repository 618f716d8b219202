/*
 * Invoking it, with an ignored numeric argument, first pops the back stack to the sign-in
 * destination and then calls resetSession. After that it copies userName into passwordInput, calls
 * login, and saves credentials with the fragment's context. SaveAndSignInCallback runs the same
 * login steps without resetSession and navigates last instead.
 */
package app.challenge;


import com.fbas.fismobile.R;

import app.common.UiExtensionsKt;
import app.login3.LoginViewModel;

public final class SignInCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ChangePasswordFragment fragment;

    public SignInCallback(ChangePasswordFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        UiExtensionsKt.popBackStackTo(R.id.sign_in_fragment, this.fragment, false);
        this.fragment.getChangePasswordViewModel().resetSession();
        this.fragment.getChangePasswordViewModel().passwordInput.set(this.fragment.getChangePasswordViewModel().userName.get());
        LoginViewModel loginViewModel = this.fragment.getChangePasswordViewModel();
        loginViewModel.getClass();
        loginViewModel.login();
        this.fragment.getChangePasswordViewModel().saveCredentials(this.fragment.getContext());
        return kotlin.Unit.INSTANCE;
    }
}
