/*
 * Koin single definition that wraps apiServices.participantService in a ParticipantProvider. The
 * service is found by following the captured application's repoModule to its sessionStore at
 * invoke time. The application must therefore have populated both before this single is first
 * resolved. The scope and parameters are null-checked but otherwise unused.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.sma_service.ParticipantService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.provider.ParticipantProvider;
import api.ApiModuleFactory;
import api.services.ApiServices;

public final class ParticipantServiceDefinition extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Application whose repoModule supplies the services.
     */
    public final SmartHsaApplication $application;

    public ParticipantServiceDefinition(SmartHsaApplication smartHsaApplication) {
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
            // Throws if sessionStore is null, so the provider is never built without its service
            // container.
            Intrinsics.checkNotNull(apiServices);
            ParticipantService service = apiServices.participantService;
            return new ParticipantProvider(service);
        }
        // Reached only when repoModule is null; the throw null after it is never executed.
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        throw null;
    }
}
