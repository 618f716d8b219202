/*
 * Shared click listener for two buttons on the forgot-username screen; the action code fixed at
 * construction picks the destination, with code 0 going to contact_us_login_fragment and any other
 * code to terms_and_conditions_fragment.
 */
package app.login;

import android.view.View;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.fragment.login.ForgotUsernameFragment;
import app.common.UiExtensionsKt;

public final class ForgotUsernameClickListener implements View.OnClickListener {
    /**
     * Action code that selects the destination; every value other than 0 falls to the default
     * branch.
     */
    public final int action;
    /**
     * Fragment that the navigation starts from.
     */
    public final ForgotUsernameFragment fragment;

    public ForgotUsernameClickListener(ForgotUsernameFragment forgotUsernameFragment, int action) {
        this.action = action;
        this.fragment = forgotUsernameFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ForgotUsernameFragment forgotUsernameFragment = this.fragment;
        // The switch reads only the stored code and ignores the clicked view, so one class can
        // serve several buttons.
        switch (action) {
            case 0: {
                int defaultState = ForgotUsernameFragment.DEFAULT_STATE;
                UiExtensionsKt.navigateTo$default(forgotUsernameFragment, R.id.contact_us_login_fragment, null, 6);
                return;
            }
            default: {
                int defaultState = ForgotUsernameFragment.DEFAULT_STATE;
                UiExtensionsKt.navigateTo$default(forgotUsernameFragment, R.id.terms_and_conditions_fragment, null, 6);
                return;
            }
        }
    }
}
