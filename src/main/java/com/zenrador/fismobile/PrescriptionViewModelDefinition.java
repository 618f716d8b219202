/*
 * Builds a PrescriptionViewModel on each resolution and passes it the ParticipantProvider single
 * from the resolving scope; nothing from the caller's parameters is used. SmartHsaApplication
 * registers INSTANCE once as the view-model factory definition for this type.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.zenvilio.PrescriptionViewModel;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.provider.ParticipantProvider;

/**
 * ViewModel definition for PrescriptionViewModel.
 */
public final class PrescriptionViewModelDefinition extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Shared and stateless; invoke keeps nothing between calls.
     */
    public static final PrescriptionViewModelDefinition INSTANCE = new PrescriptionViewModelDefinition();

    public PrescriptionViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        // Both checks throw on null before any lookup, so a null receiver never reaches scope.get.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // ParticipantProvider must be registered; it depends on repoModule being set.
        return new PrescriptionViewModel((ParticipantProvider) scope.get(Reflection.getOrCreateKotlinClass(ParticipantProvider.class), null, null));
    }
}
