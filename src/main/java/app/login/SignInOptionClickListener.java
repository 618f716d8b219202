/*
 * Handles the sign-in option buttons by a fixed action code: 0 starts credential login, 1 opens
 * the forgot-password dialog once a username has been typed, and any other code opens privacy and
 * security.
 */
package app.login;

import android.view.View;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.fragment.login.SignInFragment;

import app.common.UiExtensionsKt;
import app.dialog.DialogHelper;

public final class SignInOptionClickListener implements View.OnClickListener {
    /**
     * Action code chosen when the listener is created.
     */
    public final int action;
    public final SignInFragment fragment;

    public SignInOptionClickListener(SignInFragment signInFragment, int action) {
        this.action = action;
        this.fragment = signInFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        SignInFragment signInFragment = this.fragment;
        switch (action) {
            case 0: {
                int defaultId = SignInFragment.DEFAULT_ID;
                // The fragment itself runs the credential login.
                signInFragment.startCredentialsLogin();
                return;
            }
            case 1: {
                int defaultId = SignInFragment.DEFAULT_ID;
                // The username input is read as a CharSequence, so a null or empty value both
                // count as missing.
                CharSequence charSequence = (CharSequence) signInFragment.getLoginViewModel().userNameInput.get();
                // For an empty username, a message dialog with forgot_password_login_required is
                // shown instead and the forgot-password dialog is not opened.
                if (charSequence == null || charSequence.length() == 0) {
                    DialogHelper.showMessageDialog(signInFragment, R.string.forgot_password_login_required, null, null, 12);
                    return;
                }
                // This is reached only when at least one character has been entered.
                signInFragment.showForgotPasswordDialog();
                return;
            }
            default: {
                int defaultId = SignInFragment.DEFAULT_ID;
                UiExtensionsKt.navigateTo$default(signInFragment, R.id.privacy_and_security_fragment, null, 6);
                return;
            }
        }
    }
}
