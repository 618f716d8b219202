package app.mfa;

import com.fbas.fismobile.R;

import od.p_2;

import w1.a0_2;

import yd.l_2;

import zd.i_2;

public final class NavBuilderCodeDeliveryBack extends i_2 implements l_2 {
    public static final NavBuilderCodeDeliveryBack INSTANCE = new NavBuilderCodeDeliveryBack();

    public NavBuilderCodeDeliveryBack() {
        super(1);
    }

    @Override
    public final Object l(Object obj) {
        a0_2.a_2 builder = (a0_2.a_2) obj;
        builder.b(R.id.two_factor_select_code_delivery_fragment, true, false);
        return p_2.a;
    }
}
