/*
 * Invoking it calls the ChangePasswordFragment's onCancel and returns Unit, like LogoutCallback. A
 * null or non-Number argument throws before that call.
 */
package app.challenge;

public final class ReloadCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ChangePasswordFragment fragment;

    public ReloadCallback(ChangePasswordFragment fragment) {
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
