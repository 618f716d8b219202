package app.challenge;

import androidx.navigation.fragment.NavHostFragment;

/**
 * Callback run with an int argument that is ignored; it pops the fragment's back stack, the same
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
        NavHostFragment.findNavController(this.fragment).popBackStack();
        return kotlin.Unit.INSTANCE;
    }
}
