package com.zenrador.fismobile;

import app.common.AlternateAuthenticationProvider;
import app.location.DeviceIdentifiers;
import app.location.TwoFaService;
import app.provider.LoginProvider;
import app.provider.TwoFaAuthProvider;

/**
 * Singleton definition for TwoFaService, built from four dependencies resolved from the scope.
 */
public final class CompositeRepositoryDefinition extends zd.i_2 implements yd.p_2 {
    public static final CompositeRepositoryDefinition instance = new CompositeRepositoryDefinition();

    public CompositeRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        zh.a_2 koinScope = (zh.a_2) obj;
        xh.a_2 parametersHolder = (xh.a_2) obj2;
        zd.h_2.f(koinScope, "$this$single");
        zd.h_2.f(parametersHolder, "it");
        // Argument order must match the constructor: device identifiers, alternate authentication,
        // two-factor provider, then login provider.
        return new TwoFaService((DeviceIdentifiers) koinScope.b(null, zd.x_2.a(DeviceIdentifiers.class), null), (AlternateAuthenticationProvider) koinScope.b(null, zd.x_2.a(AlternateAuthenticationProvider.class), null), (TwoFaAuthProvider) koinScope.b(null, zd.x_2.a(TwoFaAuthProvider.class), null), (LoginProvider) koinScope.b(null, zd.x_2.a(LoginProvider.class), null));
    }
}
