/*
 * Each invoke follows the captured application's repoModule to sessionStore and passes its
 * quanoTixService to a new QuanoTixProvider. The scope and parameters are only null-checked. A
 * null repoModule raises UninitializedPropertyAccessException naming repoModule, and a null
 * sessionStore fails checkNotNull. The application must therefore fill both before the definition
 * is first resolved.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.sma_service.QuanoTixService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.provider.QuanoTixProvider;
import api.ApiModuleFactory;
import api.services.ApiServices;

/**
 * Koin single building QuanoTixProvider from the application's API services.
 */
public final class QuanoTixServiceDefinition extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Application that supplies repoModule at resolution time.
     */
    public final SmartHsaApplication $application;

    public QuanoTixServiceDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.$application = smartHsaApplication;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        ApiModuleFactory apiModuleFactory = this.$application.repoModule;
        if (apiModuleFactory != null) {
            ApiServices apiServices = apiModuleFactory.sessionStore;
            // Stops with an exception if sessionStore is null.
            Intrinsics.checkNotNull(apiServices);
            QuanoTixService service = apiServices.quanoTixService;
            return new QuanoTixProvider(service);
        }
        // The only path when repoModule is null; the statement after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        throw null;
    }
}
