/*
 * Creates the LocationHelper from the Android Context that startKoin was given, which is the
 * SmartHsaApplication itself, so the helper holds the application context rather than an
 * activity's. QuanoTixViewModelDefinition resolves this same object.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import app.location.LocationHelper;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Stateless single that creates LocationHelper from a value obtained through z_2.b on the scope.
 */
public final class LocationHelperDefinition extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final LocationHelperDefinition INSTANCE = new LocationHelperDefinition();

    public LocationHelperDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // The parameters are never read; this check only fails on a null holder.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Being a single, one LocationHelper is shared by every definition that resolves it.
        return new LocationHelper(ModuleExtKt.androidContext(scope));
    }
}
