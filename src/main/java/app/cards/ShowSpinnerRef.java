/*
 * Function reference bound to the given activity. Invoking it calls that activity's showSpinner
 * and returns Unit, so the spinner can be shown by code that takes a Function0.
 */
package app.cards;

import app.base.BaseBindingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShowSpinnerRef extends FunctionReferenceImpl implements Function0 {
    public ShowSpinnerRef(BaseBindingActivity baseBindingActivity) {
        super(0, baseBindingActivity, BaseBindingActivity.class, "showSpinner", "showSpinner()V", 0);
    }

    @Override
    public final Object invoke() {
        ((BaseBindingActivity) receiver).showSpinner();
        return Unit.INSTANCE;
    }
}
