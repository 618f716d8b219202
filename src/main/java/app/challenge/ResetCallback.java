/*
 * Invoking it calls the ChallengeFragment's onChallengeFailed and returns Unit, like
 * DeviceCallback. A null or non-Number argument throws before that call.
 */
package app.challenge;

public final class ResetCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ChallengeFragment fragment;

    public ResetCallback(ChallengeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        this.fragment.onChallengeFailed();
        return kotlin.Unit.INSTANCE;
    }
}
