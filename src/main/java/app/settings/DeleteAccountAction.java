/*
 * Kotlin one-argument function that handles a delete-account dialog button: only button index 1
 * launches the account deletion call.
 */
package app.settings;

import com.zenrador.fismobile.fragment.settings.DeleteAccountFragment;

import app.login2.DeleteAccountCall;
import app.login2.LoginViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class DeleteAccountAction extends kotlin.jvm.internal.Lambda implements Function1 {

    public final DeleteAccountFragment fragment;

    public DeleteAccountAction(DeleteAccountFragment fragment) {
        // The 1 passed to Lambda is the function's arity and matches the single argument of
        // invoke.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number, and any other type throws ClassCastException.
        int buttonIndex = ((Number) obj).intValue();
        // Any index other than 1 does nothing and still returns Unit.
        if (buttonIndex == 1) {
            final DeleteAccountFragment fragment = (DeleteAccountFragment) this.fragment;
            final LoginViewModel loginViewModel = fragment.getViewModel();
            // Deletion runs in the login view model's own scope, so it is cancelled when that view
            // model is cleared rather than when the fragment is.
            loginViewModel.loginState.launch(ViewModelKt.getViewModelScope(loginViewModel),
                    new DeleteAccountCall(loginViewModel, null));
        }
        return Unit.INSTANCE;
    }
}
