package app.mfa;

import app.common.UiExtensionsKt;

import od.p_2;

import yd.l_2;

import zd.i_2;

public final class ScreenHostLambda extends i_2 implements l_2 {
    public final TwoFactorVerificationFragment host;

    public ScreenHostLambda(TwoFactorVerificationFragment twoFactorVerificationFragment) {
        super(1);
        this.host = twoFactorVerificationFragment;
    }

    @Override
    public final Object l(Object obj) {
        ((Number) obj).intValue();
        UiExtensionsKt.popBackStack(this.host);
        return p_2.a;
    }
}
