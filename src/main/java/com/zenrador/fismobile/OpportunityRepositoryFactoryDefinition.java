/*
 * Produces a new OpportunityRepository on each resolution from three parts: the
 * ParticipantProvider single, a fresh AccountActivityRepository (itself a factory definition), and
 * the opportunities service taken from the application's ApiServices. The application is captured
 * at construction and its repoModule is read only when invoke runs, so each resolution sees the
 * repoModule current at that moment.
 */
package com.zenrador.fismobile;

import api.ApiModuleFactory;
import app.provider.ParticipantProvider;
import app.account.AccountActivityRepository;
import app.account.OpportunityRepository;
import api.services.ApiServices;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Factory for OpportunityRepository. It needs repoModule to be set, plus ParticipantProvider and
 * AccountActivityRepository definitions in the scope.
 */
public final class OpportunityRepositoryFactoryDefinition extends Lambda implements Function2 {
    /**
     * Kept so that invoke can reach repoModule and its sessionStore on every resolution.
     */
    public final SmartHsaApplication application;

    public OpportunityRepositoryFactoryDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope factory = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        ApiModuleFactory apiModuleFactory = this.application.repoModule;
        // Checked before the scope lookups, so an unset module fails without resolving the other
        // dependencies.
        if (apiModuleFactory == null) {
            // throwUninitializedPropertyAccessException always throws; the throw null after it
            // only tells the Java compiler that this branch does not fall through.
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }
        ParticipantProvider provider = (ParticipantProvider) factory.get(Reflection.getOrCreateKotlinClass(ParticipantProvider.class), null, null);
        AccountActivityRepository accountActivityRepository = (AccountActivityRepository) factory.get(Reflection.getOrCreateKotlinClass(AccountActivityRepository.class), null, null);
        // Both dependencies resolved from the scope are null-checked before apiServices is read.
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(accountActivityRepository, "accountActivityRepository");
        ApiServices apiServices = apiModuleFactory.sessionStore;
        // Throws if sessionStore is null; onCreate assigns it before Koin starts.
        Intrinsics.checkNotNull(apiServices);
        return new OpportunityRepository(provider, apiServices.opportunitiesService, accountActivityRepository);
    }
}
