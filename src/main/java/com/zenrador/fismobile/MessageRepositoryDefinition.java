/*
 * Koin single-definition factory that builds the CommunicationsProvider. invoke takes repoModule
 * from the captured application, reads its sessionStore and hands that store's messageService to
 * the provider. Both repoModule and sessionStore must be initialized before Koin first resolves
 * this definition.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.service.ApiMessageService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.provider.CommunicationsProvider;
import api.ApiModuleFactory;
import api.services.ApiServices;

public final class MessageRepositoryDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public MessageRepositoryDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.application = smartHsaApplication;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // repoModule is read at resolution time. If it is still null, the call below throws the
        // uninitialized-property exception naming repoModule, so the trailing throw is never
        // executed.
        ApiModuleFactory apiServices = this.application.repoModule;
        if (apiServices == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }
        ApiServices sessionStore = apiServices.sessionStore;
        Intrinsics.checkNotNull(sessionStore);
        ApiMessageService messageService = sessionStore.messageService;
        return new CommunicationsProvider(messageService);
    }
}
