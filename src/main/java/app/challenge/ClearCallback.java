package app.challenge;

/**
 * Callback run with an int argument that is ignored; it only asks the fragment to hide its
 * spinner.
 */
public final class ClearCallback extends zd.i_2 implements yd.l_2 {
    public final ChangePasswordFragment fragment;

    public ClearCallback(ChangePasswordFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object l(Object obj) {
        ((Number) obj).intValue();
        this.fragment.onHideSpinner();
        return od.p_2.a;
    }
}
