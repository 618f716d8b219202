/*
 * Handles navigation links on the remembered-users screen: action code 0 opens contact us, and any
 * other code opens terms and conditions.
 */
package app.login;

import android.view.View;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.fragment.login.SignInUsersFragment;

import app.common.UiExtensionsKt;

public final class SignInUsersNavClickListener implements View.OnClickListener {
    /**
     * Action code chosen when the listener is created; only 0 has its own branch.
     */
    public final int action;
    public final SignInUsersFragment fragment;

    public SignInUsersNavClickListener(SignInUsersFragment signInUsersFragment, int action) {
        this.action = action;
        this.fragment = signInUsersFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        // The fragment is the starting point for navigation.
        SignInUsersFragment signInUsersFragment = this.fragment;
        switch (action) {
            case 0: {
                int initialIndex = SignInUsersFragment.INITIAL_INDEX;
                // navigateTo runs with no argument bundle.
                UiExtensionsKt.navigateTo$default(signInUsersFragment, R.id.contact_us_login_fragment, null, 6);
                return;
            }
            default: {
                int initialIndex = SignInUsersFragment.INITIAL_INDEX;
                // Unknown codes reach this branch as well.
                UiExtensionsKt.navigateTo$default(signInUsersFragment, R.id.terms_and_conditions_fragment, null, 6);
                return;
            }
        }
    }
}
