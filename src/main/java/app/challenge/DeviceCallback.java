/*
 * Invoking it calls the ChallengeFragment's onChallengeFailed and returns Unit. The argument's
 * value is ignored, but a null or non-Number argument throws first.
 */
package app.challenge;

public final class DeviceCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ChallengeFragment fragment;

    public DeviceCallback(ChallengeFragment fragment) {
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
