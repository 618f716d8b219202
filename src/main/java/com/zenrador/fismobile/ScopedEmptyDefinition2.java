package com.zenrador.fismobile;

import app.provider.search.PendingActionsHolder;

/**
 * Scoped definition that creates a fresh PendingActionsHolder once per scope instance, with no
 * dependencies.
 */
public final class ScopedEmptyDefinition2 extends zd.i_2 implements yd.p_2 {
    public static final ScopedEmptyDefinition2 instance = new ScopedEmptyDefinition2();

    public ScopedEmptyDefinition2() {
        super(2);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        zh.a_2 koinScope = (zh.a_2) obj;
        xh.a_2 parametersHolder = (xh.a_2) obj2;
        zd.h_2.f(koinScope, "$this$scoped");
        zd.h_2.f(parametersHolder, "it");
        return new PendingActionsHolder();
    }
}
