/*
 * Creates a FundingCalculatorProvider that wraps the funding calculator service taken from the
 * application's repoModule session store.
 */
package com.zenrador.fismobile;

import api.ApiModuleFactory;
import api.services.ApiServices;
import app.provider.FundingCalculatorProvider;

public final class FundingCalculatorServiceDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Only repoModule is read from the application, and only when invoke runs.
     */
    public final SmartHsaApplication application;

    public FundingCalculatorServiceDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The application has to assign repoModule before this bean is first requested. Otherwise
        // the branch below throws UninitializedPropertyAccessException.
        ApiModuleFactory apiModuleFactory = this.application.repoModule;
        if (apiModuleFactory == null) {
            // the late-initialized property has not been set yet
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            // Never reached, because the call above always throws. It only ends the branch.
            throw null;
        }
        ApiServices sessionStoreApiService = apiModuleFactory.sessionStore;
        // A null sessionStore throws NullPointerException here, before the provider is created.
        kotlin.jvm.internal.Intrinsics.checkNotNull(sessionStoreApiService);
        return new FundingCalculatorProvider(sessionStoreApiService.fundingCalculatorService);
    }
}
