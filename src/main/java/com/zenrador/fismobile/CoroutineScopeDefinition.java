/*
 * Koin scoped definition that creates an AppMessenger from the Android context registered with
 * Koin; invoke builds a new AppMessenger each time the scope resolves it.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;

import app.provider.search.AppMessenger;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.DefinitionParameters;

public final class CoroutineScopeDefinition extends Lambda<AppMessenger> implements Function2<Scope, DefinitionParameters, AppMessenger> {
    /**
     * Shared instance: the definition holds no state, so one object can serve every registration.
     */
    public static final CoroutineScopeDefinition INSTANCE = new CoroutineScopeDefinition();

    public CoroutineScopeDefinition() {
        super(2);
    }

    @Override
    public AppMessenger invoke(Scope $this$scoped, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");

        return new AppMessenger(ModuleExtKt.androidContext($this$scoped));
    }
}
