/*
 * Integer callback for the two-factor verification screen: the argument is unboxed and ignored,
 * then a result bundle with restartMfaFlow set to true is posted from the host fragment and the
 * host is popped off the back stack.
 */
package app.mfa;

import app.common.FragmentResults;

import app.common.UiExtensionsKt;

import kotlin.Unit;

import androidx.core.os.BundleKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class RestartMfaFlowAction extends Lambda implements Function1 {
    public final TwoFactorVerificationFragment host;

    public RestartMfaFlowAction(TwoFactorVerificationFragment twoFactorVerificationFragment) {
        super(1);
        this.host = twoFactorVerificationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        TwoFactorVerificationFragment twoFactorVerificationFragment = this.host;
        kotlin.Pair[] pairs = new kotlin.Pair[1];
        pairs[0] = new kotlin.Pair<>("restartMfaFlow", Boolean.TRUE);
        // Posted before the pop, while the host is still on the back stack.
        FragmentResults.setResult(BundleKt.bundleOf(pairs), twoFactorVerificationFragment);
        UiExtensionsKt.popBackStack(twoFactorVerificationFragment);
        return Unit.INSTANCE;
    }
}
