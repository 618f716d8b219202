/*
 * Builds a CardProvider for a Koin single definition from the API services held by the
 * application's repoModule. invoke reads repoModule and throws an uninitialized-property exception
 * when it is null, so the definition must not be resolved before the application has set it. It
 * then passes the card service and the card service gateway from sessionStore to CardProvider.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import api.ApiModuleFactory;

import org.koin.core.scope.Scope;

import app.provider.CardProvider;

import api.services.ApiServices;

import org.koin.core.parameter.DefinitionParameters;

public final class CardServiceDefinition extends Lambda<CardProvider> implements Function2<Scope, DefinitionParameters, CardProvider> {
    /**
     * The application whose repoModule is read on every invoke, not when this definition is built.
     */
    public final SmartHsaApplication application;

    public CardServiceDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public CardProvider invoke(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        ApiModuleFactory repoModule = application.repoModule;
        if (repoModule == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }
        final ApiServices sessionStore = repoModule.sessionStore;
        Intrinsics.checkNotNull(sessionStore);
        final ApiServices gatewaySessionStore = repoModule.sessionStore;
        Intrinsics.checkNotNull(gatewaySessionStore);
        return new CardProvider(sessionStore.cardService, gatewaySessionStore.cardServiceGateway);
    }
}
