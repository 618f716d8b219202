/*
 * Function reference bound to the given activity. Invoking it calls that activity's hideSpinner
 * and returns Unit, so the spinner can be hidden by code that takes a Function0.
 */
package app.cards;

import app.base.BaseBindingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class HideSpinnerRef extends FunctionReferenceImpl implements Function0 {
    public HideSpinnerRef(BaseBindingActivity baseBindingActivity) {
        super(0, baseBindingActivity, BaseBindingActivity.class, "hideSpinner", "hideSpinner()V", 0);
    }

    @Override
    public final Object invoke() {
        ((BaseBindingActivity) receiver).hideSpinner();
        return Unit.INSTANCE;
    }
}
