/*
 * Koin view-model definition that builds an ArrowedSelectionModel from three values in argument
 * order: the Android application registered with Koin, then PharmacyProvider, then LocationHelper,
 * both resolved from the scope. The definition parameters are checked for null but contribute
 * nothing.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import app.location.LocationHelper;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import pharmacy.ArrowedSelectionModel;
import app.provider.PharmacyProvider;

/**
 * ViewModel definition for ArrowedSelectionModel, built from a value obtained through z_2.a on the
 * scope plus two resolved providers.
 */
public final class ArrowedSelectionModelDefinition extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Stateless shared instance. Every invoke constructs a separate model.
     */
    public static final ArrowedSelectionModelDefinition INSTANCE = new ArrowedSelectionModelDefinition();

    public ArrowedSelectionModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // The construction that follows needs Koin to have been started with an Android
        // application, because androidApplication fails otherwise.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // PharmacyProvider and LocationHelper must both be registered; PharmacyProvider in turn
        // needs repoModule set.
        return new ArrowedSelectionModel(ModuleExtKt.androidApplication(scope), (PharmacyProvider) scope.get(Reflection.getOrCreateKotlinClass(PharmacyProvider.class), null, null), (LocationHelper) scope.get(Reflection.getOrCreateKotlinClass(LocationHelper.class), null, null));
    }
}
