package app.mfa;

import androidx.activity.j_2;

import app.common.UiExtensionsKt;

import od.p_2;

import app.encoding.ob_2;

import yd.l_2;

import zd.i_2;

public final class RestartMfaFlowAction extends i_2 implements l_2 {
    public final TwoFactorVerificationFragment host;

    public RestartMfaFlowAction(TwoFactorVerificationFragment twoFactorVerificationFragment) {
        super(1);
        this.host = twoFactorVerificationFragment;
    }

    @Override
    public final Object l(Object obj) {
        ((Number) obj).intValue();
        int i = TwoFactorVerificationFragment.NONE;
        TwoFactorVerificationFragment twoFactorVerificationFragment = this.host;
        od.i_2[] pairs = new od.i_2[1];
        pairs[0] = new od.i_2<>("restartMfaFlow", Boolean.TRUE);
        j_2.v(ob_2.b(pairs), twoFactorVerificationFragment);
        UiExtensionsKt.popBackStack(twoFactorVerificationFragment);
        return p_2.a;
    }
}
