/*
 * Click listener bound to a ChallengeFragment that only navigates. Type 0 opens the contact-us
 * destination and any other type opens terms and conditions, both through
 * UiExtensionsKt.navigateTo$default.
 */
package app.challenge;

import android.view.View;

import com.fbas.fismobile.R;

import app.common.UiExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LinkClickListener implements View.OnClickListener {
    // 0 opens contact us, any other value the terms and conditions
    public final int type;
    public final ChallengeFragment fragment;

    public LinkClickListener(ChallengeFragment challengeFragment, int type) {
        this.type = type;
        this.fragment = challengeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        ChallengeFragment challengeFragment = this.fragment;
        switch (type) {
            case 0:
                // Throws if the fragment is null, so nothing is navigated for a listener built
                // without one.
                Intrinsics.checkNotNullParameter(challengeFragment, "this$0");
                UiExtensionsKt.navigateTo$default(challengeFragment, R.id.contact_us_login_fragment, null, 6);
                return;
            default:
                int otherFlag = ChallengeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(challengeFragment, "this$0");
                // Same terms destination that AccountLinkClickListener opens, here from the
                // challenge screen.
                UiExtensionsKt.navigateTo$default(challengeFragment, R.id.terms_and_conditions_fragment, null, 6);
                return;
        }
    }
}
