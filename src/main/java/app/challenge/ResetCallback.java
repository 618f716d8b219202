package app.challenge;

/**
 * Callback run with an int argument that is ignored; it reports the challenge as failed, the same
 * as DeviceCallback.
 */
public final class ResetCallback extends zd.i_2 implements yd.l_2 {
    public final ChallengeFragment fragment;

    public ResetCallback(ChallengeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object l(Object obj) {
        ((Number) obj).intValue();
        this.fragment.onChallengeFailed();
        return od.p_2.a;
    }
}
