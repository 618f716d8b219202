/*
 * When the callback receives 1, it opens a fixed single sign-on link in the browser through
 * openLinkInBrowser, using the fragment's activity; any other value does nothing.
 */
package app.beneficiaries;

import androidx.fragment.app.FragmentActivity;

import app.common.ExternalLinksKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SsoLaunchLambda extends Lambda implements Function1 {
    public final AccountDetailsFragment fragment;

    public SsoLaunchLambda(AccountDetailsFragment accountDetailsFragment) {
        super(1);
        this.fragment = accountDetailsFragment;
    }

    @Override
    public final Object invoke(Object o) {
        if (((Number) o).intValue() == 1) {
            // requireActivity throws IllegalStateException if the fragment is no longer attached,
            // so this callback must run while it is attached.
            FragmentActivity activity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            ExternalLinksKt.openLinkInBrowser(activity, "https://auth.portal.example/adfs/ls/IdpInitiatedSignOn.aspx?loginToRp=https://sso.partner.example/saml2/idp/metadata");
        }
        return Unit.INSTANCE;
    }
}
