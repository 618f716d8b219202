package app.dialogs;

import app.base.BaseBindingActivity;

import od.Unit;

import yd.Function0;

import zd.g_2;

/**
 * Callback that hides the activity's loading indicator; the receiver held in g must be a
 * BaseBindingActivity.
 */
public final class SessionRefreshAction extends g_2 implements Function0 {
    @Override
    public final Object invoke() {
        ((BaseBindingActivity) this.g).dismissLoadingIndicator();
        return Unit.INSTANCE;
    }

    protected SessionRefreshAction() {
        super(0, (Class) null, null, null);
    }
}
