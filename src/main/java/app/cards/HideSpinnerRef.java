package app.cards;

import app.base.BaseBindingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import zd.g_2;

/**
 * Zero-argument callable that calls hideSpinner on the given activity.
 */
public final class HideSpinnerRef extends g_2 implements Function0 {
    public HideSpinnerRef(BaseBindingActivity baseBindingActivity) {
        super(baseBindingActivity, BaseBindingActivity.class, "hideSpinner", "hideSpinner()V");
    }

    @Override
    public final Object invoke() {
        ((BaseBindingActivity) g).hideSpinner();
        return Unit.INSTANCE;
    }
}
