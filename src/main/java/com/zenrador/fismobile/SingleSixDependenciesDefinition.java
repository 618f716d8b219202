package com.zenrador.fismobile;

import app.account.OpportunityRepository;
import app.common.DefaultAuthenticationProvider;
import app.location.DeviceIdentifiers;
import app.location.LoginService;
import app.provider.EmployeeProvider;
import app.provider.HandshakeServiceHolder;
import app.provider.LoginProvider;

/**
 * Singleton definition for LoginService, which needs six dependencies from the scope.
 */
public final class SingleSixDependenciesDefinition extends zd.i_2 implements yd.p_2 {
    public static final SingleSixDependenciesDefinition instance = new SingleSixDependenciesDefinition();

    public SingleSixDependenciesDefinition() {
        super(2);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        zh.a_2 koinScope = (zh.a_2) obj;
        xh.a_2 parametersHolder = (xh.a_2) obj2;
        zd.h_2.f(koinScope, "$this$single");
        zd.h_2.f(parametersHolder, "it");
        // Argument order must match the constructor: device identifiers, default authentication,
        // handshake holder, login provider, opportunity repository, employee provider; any missing
        // registration fails creation.
        return new LoginService((DeviceIdentifiers) koinScope.b(null, zd.x_2.a(DeviceIdentifiers.class), null), (DefaultAuthenticationProvider) koinScope.b(null, zd.x_2.a(DefaultAuthenticationProvider.class), null), (HandshakeServiceHolder) koinScope.b(null, zd.x_2.a(HandshakeServiceHolder.class), null), (LoginProvider) koinScope.b(null, zd.x_2.a(LoginProvider.class), null), (OpportunityRepository) koinScope.b(null, zd.x_2.a(OpportunityRepository.class), null), (EmployeeProvider) koinScope.b(null, zd.x_2.a(EmployeeProvider.class), null));
    }
}
