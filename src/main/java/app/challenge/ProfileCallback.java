package app.challenge;

/**
 * Callback run with an int argument that is ignored; it only tells the fragment recovery has
 * finished.
 */
public final class ProfileCallback extends zd.i_2 implements yd.l_2 {
    public final ChallengeFragment fragment;

    public ProfileCallback(ChallengeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object l(Object obj) {
        ((Number) obj).intValue();
        this.fragment.onRecoveryFinished();
        return od.p_2.a;
    }
}
