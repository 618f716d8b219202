package app.challenge;

import h8.b_2;

/**
 * Callback run with an int argument that is ignored; it calls n on the object from b_2.k, the same
 * as RefreshCallback.
 */
public final class SyncCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ChangePasswordFragment fragment;

    public SyncCallback(ChangePasswordFragment fragment) {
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
