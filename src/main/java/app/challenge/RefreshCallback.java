package app.challenge;

import h8.b_2;

/**
 * Callback run with an int argument that is ignored; it calls n on the object that b_2.k returns
 * for the fragment.
 */
public final class RefreshCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ChangePasswordFragment fragment;

    public RefreshCallback(ChangePasswordFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        b_2.k(this.fragment).n();
        return kotlin.Unit.INSTANCE;
    }
}
