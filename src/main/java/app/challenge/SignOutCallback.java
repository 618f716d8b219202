package app.challenge;

/**
 * Callback run with an int argument that is ignored; it only cancels the change password flow.
 */
public final class SignOutCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ChangePasswordFragment fragment;

    public SignOutCallback(ChangePasswordFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        this.fragment.onCancel();
        return kotlin.Unit.INSTANCE;
    }
}
