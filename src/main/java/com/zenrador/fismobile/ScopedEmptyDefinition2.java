/*
 * Builds the PendingActionsHolder bean that AltSessionScopeModule registers, with no dependencies.
 */
package com.zenrador.fismobile;

import app.provider.search.PendingActionsHolder;

public final class ScopedEmptyDefinition2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * AltSessionScopeModule uses this shared instance as its factory.
     */
    public static final ScopedEmptyDefinition2 instance = new ScopedEmptyDefinition2();

    public ScopedEmptyDefinition2() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$scoped");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The bean is registered as scoped, so each open scope gets its own holder on first
        // lookup.
        return new PendingActionsHolder();
    }
}
