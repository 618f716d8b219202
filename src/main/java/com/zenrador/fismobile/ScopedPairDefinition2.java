package com.zenrador.fismobile;

import app.analytics.EventReporter;
import app.location.DeviceIdentifiers;
import app.location.LocationHelper;

/**
 * Scoped EventReporter definition; one instance per scope, built from device identifiers and the
 * location helper.
 */
public final class ScopedPairDefinition2 extends zd.i_2 implements yd.p_2 {
    public static final ScopedPairDefinition2 instance = new ScopedPairDefinition2();

    public ScopedPairDefinition2() {
        super(2);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        zh.a_2 koinScope = (zh.a_2) obj;
        xh.a_2 parametersHolder = (xh.a_2) obj2;
        zd.h_2.f(koinScope, "$this$scoped");
        zd.h_2.f(parametersHolder, "it");
        return new EventReporter((DeviceIdentifiers) koinScope.b(null, zd.x_2.a(DeviceIdentifiers.class), null), (LocationHelper) koinScope.b(null, zd.x_2.a(LocationHelper.class), null));
    }
}
