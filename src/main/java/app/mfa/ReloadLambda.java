package app.mfa;

import od.p_2;

import yd.l_2;

import zd.i_2;

public final class ReloadLambda extends i_2 implements l_2 {
    public final TwoFaConfirmationFragment target;

    public ReloadLambda(TwoFaConfirmationFragment twoFaConfirmationFragment) {
        super(1);
        this.target = twoFaConfirmationFragment;
    }

    @Override
    public final Object l(Object obj) {
        ((Number) obj).intValue();
        this.target.reload();
        return p_2.a;
    }
}
