/*
 * Koin factory that builds a DrugsViewModel from the scope's DrugsProvider, ParticipantProvider
 * and LocationHelper.
 */
package com.zenrador.fismobile;

import app.location.LocationHelper;
import app.provider.DrugsProvider;
import app.provider.ParticipantProvider;
import ui.drugs.DrugsViewModel;

public final class ViewModelOfThreeServicesDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Stateless shared instance.
     */
    public static final ViewModelOfThreeServicesDefinition instance = new ViewModelOfThreeServicesDefinition();

    public ViewModelOfThreeServicesDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The lookups run in argument order, DrugsProvider first. DrugsProvider is the type
        // DrugsServiceDefinition builds, so resolving it depends on repoModule being set.
        // LocationHelper is also a dependency of ScopedPairDefinition2's EventReporter.
        return new DrugsViewModel((DrugsProvider) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DrugsProvider.class), null, null), (ParticipantProvider) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ParticipantProvider.class), null, null), (LocationHelper) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationHelper.class), null, null));
    }
}
