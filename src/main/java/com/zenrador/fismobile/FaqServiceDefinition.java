/*
 * Koin single definition that wraps the application's FAQ endpoint, apiServices.faqService, in a
 * FaqProvider. The endpoint is reached through the captured application's repoModule and then its
 * sessionStore, and both must be set before the definition is first resolved. The FaqProvider it
 * returns is the type FaqViewModelDefinition asks the scope for.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.service.ApiFaqService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.provider.FaqProvider;
import api.ApiModuleFactory;
import api.services.ApiServices;

public final class FaqServiceDefinition extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Captured application; repoModule is read lazily when invoke runs.
     */
    public final SmartHsaApplication $application;

    public FaqServiceDefinition(SmartHsaApplication smartHsaApplication) {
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
            // Throws if sessionStore is null, so a missing session fails at resolution.
            Intrinsics.checkNotNull(apiServices);
            ApiFaqService faqService = apiServices.faqService;
            return new FaqProvider(faqService);
        }
        // Thrown when repoModule is still unassigned; the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        throw null;
    }
}
