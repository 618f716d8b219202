/*
 * Koin factory that builds an EnrollService from the scope's LoginProvider.
 */
package com.zenrador.fismobile;

import app.location.EnrollService;
import app.provider.LoginProvider;

public final class ServiceRepositoryDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Stateless shared instance.
     */
    public static final ServiceRepositoryDefinition instance = new ServiceRepositoryDefinition();

    public ServiceRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // A new EnrollService is built on each invocation. How often that happens depends on how
        // the definition is registered, and the label above names a single block.
        return new EnrollService((LoginProvider) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LoginProvider.class), null, null));
    }
}
