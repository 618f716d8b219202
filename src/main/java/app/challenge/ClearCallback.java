/*
 * Invoking it calls the ChangePasswordFragment's onHideSpinner and returns Unit. The argument's
 * value is ignored, but a null or non-Number argument throws before that call.
 */
package app.challenge;

public final class ClearCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ChangePasswordFragment fragment;

    public ClearCallback(ChangePasswordFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        this.fragment.onHideSpinner();
        return kotlin.Unit.INSTANCE;
    }
}
