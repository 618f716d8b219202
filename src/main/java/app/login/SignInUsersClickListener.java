/*
 * Handles two buttons on the remembered-users screen by a fixed action code: 0 clears the typed
 * username and password and goes back, and any other code opens privacy and security.
 */
package app.login;

import android.view.View;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.fragment.login.SignInUsersFragment;

import kotlin.Lazy;

import app.common.UiExtensionsKt;
import app.login3.LoginViewModel;

public final class SignInUsersClickListener implements View.OnClickListener {
    /**
     * Action code chosen when the listener is created.
     */
    public final int action;
    public final SignInUsersFragment fragment;

    public SignInUsersClickListener(SignInUsersFragment signInUsersFragment, int action) {
        this.action = action;
        this.fragment = signInUsersFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        SignInUsersFragment signInUsersFragment = this.fragment;
        switch (action) {
            case 0: {
                int initialIndex = SignInUsersFragment.INITIAL_INDEX;
                // Lazy holder of the login view model; the first getValue call creates the model,
                // and later calls return the same one.
                Lazy lazyViewModel = signInUsersFragment.loginViewModel;
                ((LoginViewModel) lazyViewModel.getValue()).userNameInput.set("");
                ((LoginViewModel) lazyViewModel.getValue()).passwordInput.set("");
                // Both inputs are cleared before going back, so the previous screen shows empty
                // fields.
                UiExtensionsKt.requireLoginActivity(signInUsersFragment).onBackPressed();
                return;
            }
            default: {
                int initialIndex = SignInUsersFragment.INITIAL_INDEX;
                // Every code other than 0 goes to privacy and security.
                UiExtensionsKt.navigateTo$default(signInUsersFragment, R.id.privacy_and_security_fragment, null, 6);
                return;
            }
        }
    }
}
