/*
 * Click listener bound to a ChangePasswordFragment that only navigates. Type 0 opens the
 * contact-us destination and any other type opens the terms and conditions destination, both
 * through UiExtensionsKt.navigateTo$default.
 */
package app.challenge;

import android.view.View;

import com.fbas.fismobile.R;

import app.common.UiExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AccountLinkClickListener implements View.OnClickListener {
    // 0 opens contact us, any other value the terms and conditions
    public final int type;
    public final ChangePasswordFragment fragment;

    public AccountLinkClickListener(ChangePasswordFragment changePasswordFragment, int type) {
        this.type = type;
        this.fragment = changePasswordFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        ChangePasswordFragment changePasswordFragment = this.fragment;
        switch (type) {
            case 0:
                int defaultState = ChangePasswordFragment.DEFAULT_STATE;
                // Throws if the fragment is null, so a listener built without a fragment fails on
                // click instead of navigating.
                Intrinsics.checkNotNullParameter(changePasswordFragment, "this$0");
                UiExtensionsKt.navigateTo$default(changePasswordFragment, R.id.contact_us_login_fragment, null, 6);
                return;
            default:
                // No view model is read in either branch; the click has no effect beyond
                // navigation.
                int otherDefaultState = ChangePasswordFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(changePasswordFragment, "this$0");
                UiExtensionsKt.navigateTo$default(changePasswordFragment, R.id.terms_and_conditions_fragment, null, 6);
                return;
        }
    }
}
