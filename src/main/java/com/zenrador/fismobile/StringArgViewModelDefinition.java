package com.zenrador.fismobile;

import app.location.LoginService;
import app.login3.ChallengeViewModel;

/**
 * View-model definition that needs one caller-supplied parameter in addition to scope lookups.
 */
public final class StringArgViewModelDefinition extends zd.i_2 implements yd.p_2 {
    public static final StringArgViewModelDefinition instance = new StringArgViewModelDefinition();

    public StringArgViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        zh.a_2 koinScope = (zh.a_2) obj;
        xh.a_2 parametersHolder = (xh.a_2) obj2;
        zd.h_2.f(koinScope, "$this$viewModel");
        zd.h_2.f(parametersHolder, "<name for destructuring parameter 0>");
        // Parameter 0 must be a String; a missing or differently typed argument fails at creation.
        return new ChallengeViewModel((String) parametersHolder.a(0), (LoginService) koinScope.b(null, zd.x_2.a(LoginService.class), null));
    }
}
