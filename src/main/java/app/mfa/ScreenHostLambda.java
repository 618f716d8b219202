/*
 * Integer callback that ignores its unboxed argument and pops the host verification fragment off
 * the back stack, posting no result, unlike RestartMfaFlowAction.
 */
package app.mfa;

import app.common.UiExtensionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ScreenHostLambda extends Lambda implements Function1 {
    public final TwoFactorVerificationFragment host;

    public ScreenHostLambda(TwoFactorVerificationFragment twoFactorVerificationFragment) {
        super(1);
        this.host = twoFactorVerificationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        UiExtensionsKt.popBackStack(this.host);
        return Unit.INSTANCE;
    }
}
