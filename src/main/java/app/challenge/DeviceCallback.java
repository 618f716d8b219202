package app.challenge;

/**
 * Callback run with an int argument that is ignored; it only reports the challenge as failed to
 * the fragment.
 */
public final class DeviceCallback extends zd.i_2 implements yd.l_2 {
    public final ChallengeFragment fragment;

    public DeviceCallback(ChallengeFragment fragment) {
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
