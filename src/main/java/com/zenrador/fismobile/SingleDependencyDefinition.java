package com.zenrador.fismobile;

import app.location.AccessRightChecker;
import app.location.DeviceIdentifiers;

/**
 * Singleton definition for AccessRightChecker, which depends only on device identifiers.
 */
public final class SingleDependencyDefinition extends zd.i_2 implements yd.p_2 {
    public static final SingleDependencyDefinition instance = new SingleDependencyDefinition();

    public SingleDependencyDefinition() {
        super(2);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        zh.a_2 koinScope = (zh.a_2) obj;
        xh.a_2 parametersHolder = (xh.a_2) obj2;
        zd.h_2.f(koinScope, "$this$single");
        zd.h_2.f(parametersHolder, "it");
        return new AccessRightChecker((DeviceIdentifiers) koinScope.b(null, zd.x_2.a(DeviceIdentifiers.class), null));
    }
}
