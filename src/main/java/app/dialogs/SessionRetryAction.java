/*
 * A zero-argument function bound to one activity. Invoking it hides that activity's loading
 * indicator and returns Unit.
 */
package app.dialogs;

import app.base.BaseBindingActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SessionRetryAction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((BaseBindingActivity) this.receiver).dismissLoadingIndicator();
        return Unit.INSTANCE;
    }

    protected SessionRetryAction(BaseBindingActivity baseBindingActivity) {
        // The reference is bound to this activity, which becomes the receiver that invoke uses.
        super(0, baseBindingActivity, BaseBindingActivity.class, "dismissLoadingIndicator", "dismissLoadingIndicator()V", 0);
    }
}
