/*
 * Assembles a QuanoTixViewModel from the Application that Koin was started with and three singles
 * from the resolving scope: the QuanoTix provider, the participant provider and the shared
 * LocationHelper. No caller parameters are read. Each resolution makes a new view model, while the
 * three dependencies stay the same objects across all of them.
 */
package com.zenrador.fismobile;

import app.quanotix.viewmodel.QuanoTixViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import app.location.LocationHelper;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.provider.QuanoTixProvider;
import app.provider.ParticipantProvider;

/**
 * ViewModel definition for QuanoTixViewModel; takes a value derived from the scope through z_2.a
 * plus three resolved dependencies.
 */
public final class QuanoTixViewModelDefinition extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final QuanoTixViewModelDefinition INSTANCE = new QuanoTixViewModelDefinition();

    public QuanoTixViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // androidApplication is the first argument Java evaluates, so a Koin context without an
        // Android application fails before any of the three lookups.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // QuanoTixProvider, ParticipantProvider and LocationHelper are resolved in this argument
        // order; any one missing from Koin stops construction.
        return new QuanoTixViewModel(ModuleExtKt.androidApplication(scope), (QuanoTixProvider) scope.get(Reflection.getOrCreateKotlinClass(QuanoTixProvider.class), null, null), (ParticipantProvider) scope.get(Reflection.getOrCreateKotlinClass(ParticipantProvider.class), null, null), (LocationHelper) scope.get(Reflection.getOrCreateKotlinClass(LocationHelper.class), null, null));
    }
}
