package app.challenge;

/**
 * Callback run with an int argument that is ignored; it cancels the flow, the same as
 * SignOutCallback.
 */
public final class LogoutCallback extends zd.i_2 implements yd.l_2 {
    public final ChangePasswordFragment fragment;

    public LogoutCallback(ChangePasswordFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object l(Object obj) {
        ((Number) obj).intValue();
        this.fragment.onCancel();
        return od.p_2.a;
    }
}
