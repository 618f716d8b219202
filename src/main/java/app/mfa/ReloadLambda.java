/*
 * Integer callback that unboxes its argument without using it and asks the target confirmation
 * fragment to restart its MFA flow; a non-Number argument throws ClassCastException.
 */
package app.mfa;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ReloadLambda extends Lambda implements Function1 {
    public final TwoFaConfirmationFragment target;

    public ReloadLambda(TwoFaConfirmationFragment twoFaConfirmationFragment) {
        super(1);
        this.target = twoFaConfirmationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        this.target.restartMfaFlow();
        return Unit.INSTANCE;
    }
}
