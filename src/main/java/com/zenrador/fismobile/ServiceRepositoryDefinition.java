package com.zenrador.fismobile;

import app.location.EnrollService;
import app.provider.LoginProvider;

/**
 * Singleton definition for EnrollService, which depends only on LoginProvider.
 */
public final class ServiceRepositoryDefinition extends zd.i_2 implements yd.p_2 {
    public static final ServiceRepositoryDefinition instance = new ServiceRepositoryDefinition();

    public ServiceRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        zh.a_2 koinScope = (zh.a_2) obj;
        xh.a_2 parametersHolder = (xh.a_2) obj2;
        zd.h_2.f(koinScope, "$this$single");
        zd.h_2.f(parametersHolder, "it");
        return new EnrollService((LoginProvider) koinScope.b(null, zd.x_2.a(LoginProvider.class), null));
    }
}
