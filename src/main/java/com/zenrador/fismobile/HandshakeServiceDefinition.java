/*
 * Koin single definition that wraps the application's handshake endpoint,
 * apiServices.handshakeService, in a HandshakeServiceHolder. The endpoint is looked up through the
 * captured application's repoModule and then its sessionStore, so both must be populated before
 * the first resolution. Nothing is taken from the scope or the parameters beyond their null
 * checks.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.service.ApiHandshakeService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.provider.HandshakeServiceHolder;
import api.ApiModuleFactory;
import api.services.ApiServices;

public final class HandshakeServiceDefinition extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Held so that repoModule is read at resolution time.
     */
    public final SmartHsaApplication $application;

    public HandshakeServiceDefinition(SmartHsaApplication smartHsaApplication) {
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
            // Throws if sessionStore is null, before any holder is created.
            Intrinsics.checkNotNull(apiServices);
            ApiHandshakeService handshakeService = apiServices.handshakeService;
            return new HandshakeServiceHolder(handshakeService);
        }
        // The only path when repoModule is null; the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        throw null;
    }
}
