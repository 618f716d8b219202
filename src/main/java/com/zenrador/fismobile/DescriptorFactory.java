/*
 * Koin single definition building a ParticipantHsaProvider from two endpoints of the application's
 * API services: participantHsaService and participantHsaServiceGateway. Both come from
 * repoModule.sessionStore on the captured application. So repoModule must be assigned, and its
 * sessionStore must be non-null, before the first lookup. The scope and parameters are only
 * null-checked.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.service.ParticipantHsaService;
import com.zenrador.fismobile.api.sma_service.ParticipantHsaServiceGateway;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.provider.ParticipantHsaProvider;
import api.ApiModuleFactory;
import api.services.ApiServices;

public final class DescriptorFactory extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Captured application whose repoModule is read on each invoke.
     */
    public final SmartHsaApplication $application;

    public DescriptorFactory(SmartHsaApplication smartHsaApplication) {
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
            // sessionStore is read twice, and each read is null-checked on its own. checkNotNull
            // throws on null, so a missing session store fails here rather than inside the
            // provider.
            ApiServices apiServices = apiModuleFactory.sessionStore;
            Intrinsics.checkNotNull(apiServices);
            ApiServices apiServices2 = apiModuleFactory.sessionStore;
            Intrinsics.checkNotNull(apiServices2);
            ParticipantHsaService participantHsaService = apiServices.participantHsaService;
            ParticipantHsaServiceGateway gateway = apiServices2.participantHsaServiceGateway;
            // The service is passed first and the gateway second.
            return new ParticipantHsaProvider(participantHsaService, gateway);
        }
        // Reached only if repoModule was never set; the following throw null never executes.
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        throw null;
    }
}
