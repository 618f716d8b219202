/*
 * Routes navigation clicks on the sign-in screen by a fixed action code: 0 clears the login mode
 * and enters the sign-up graph, 1 opens contact us, and any other code opens terms and conditions.
 */
package app.login;

import android.os.Bundle;
import android.view.View;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.fragment.login.SignInFragment;

import app.common.UiExtensionsKt;

public final class SignInNavClickListener implements View.OnClickListener {
    /**
     * Action code chosen when the listener is created; values other than 0 and 1 take the default
     * branch.
     */
    public final int action;
    public final SignInFragment fragment;

    public SignInNavClickListener(SignInFragment signInFragment, int action) {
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
                // Clearing loginMode drops any mode left from an earlier attempt, such as
                // BIOMETRIC_LOGIN set by SignInClickListener, before sign-up begins.
                signInFragment.getLoginViewModel().loginMode = null;
                // The sign-up graph gets an empty Bundle created with initial capacity 0 instead
                // of null arguments.
                UiExtensionsKt.navigateTo$default(signInFragment, R.id.sign_up_graph, new Bundle(0), 4);
                return;
            }
            case 1: {
                int defaultId = SignInFragment.DEFAULT_ID;
                UiExtensionsKt.navigateTo$default(signInFragment, R.id.contact_us_login_fragment, null, 6);
                return;
            }
            default: {
                int defaultId = SignInFragment.DEFAULT_ID;
                // Every unmatched code lands here, so an unexpected code still opens terms and
                // conditions.
                UiExtensionsKt.navigateTo$default(signInFragment, R.id.terms_and_conditions_fragment, null, 6);
                return;
            }
        }
    }
}
