package com.zenrador.fismobile;

import app.provider.search.AppMessenger;

/**
 * Scoped AppMessenger definition; its coroutine scope is derived from the Koin scope, so it is
 * tied to that scope's lifetime.
 */
public final class ScopedCoroutineScopeDefinition extends zd.i_2 implements yd.p_2 {
    public static final ScopedCoroutineScopeDefinition instance = new ScopedCoroutineScopeDefinition();

    public ScopedCoroutineScopeDefinition() {
        super(2);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        zh.a_2 koinScope = (zh.a_2) obj;
        xh.a_2 parametersHolder = (xh.a_2) obj2;
        zd.h_2.f(koinScope, "$this$scoped");
        zd.h_2.f(parametersHolder, "it");
        return new AppMessenger(kotlinx.coroutines.z_2.b(koinScope));
    }
}
