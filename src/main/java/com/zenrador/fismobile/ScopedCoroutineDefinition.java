/*
 * Koin scoped definition that creates an AppMessenger from the Android Context registered with
 * Koin. Each scope gets its own messenger rather than one shared across the app.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.provider.search.AppMessenger;

public final class ScopedCoroutineDefinition extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Stateless, so one shared instance serves every scope.
     */
    public static final ScopedCoroutineDefinition INSTANCE = new ScopedCoroutineDefinition();

    public ScopedCoroutineDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // androidContext(scope) fails if no Android context was registered when Koin started.
        return new AppMessenger(ModuleExtKt.androidContext(scope));
    }
}
