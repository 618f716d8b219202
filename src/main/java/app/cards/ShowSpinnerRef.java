package app.cards;

import app.base.BaseBindingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import zd.g_2;

/**
 * Zero-argument callable that calls showSpinner on the given activity.
 */
public final class ShowSpinnerRef extends g_2 implements Function0 {
    public ShowSpinnerRef(BaseBindingActivity baseBindingActivity) {
        super(baseBindingActivity, BaseBindingActivity.class, "showSpinner", "showSpinner()V");
    }

    @Override
    public final Object invoke() {
        ((BaseBindingActivity) g).showSpinner();
        return Unit.INSTANCE;
    }
}
