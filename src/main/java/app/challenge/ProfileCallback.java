/*
 * Invoking it calls the ChallengeFragment's onRecoveryFinished and returns Unit. The argument's
 * value is ignored, but a null or non-Number argument throws before that call.
 */
package app.challenge;

public final class ProfileCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ChallengeFragment fragment;

    public ProfileCallback(ChallengeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        this.fragment.onRecoveryFinished();
        return kotlin.Unit.INSTANCE;
    }
}
