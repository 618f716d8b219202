/*
 * Builds the AppMessenger bean for AltSessionScopeModule from the Android context registered with
 * Koin.
 */
package com.zenrador.fismobile;

import app.provider.search.AppMessenger;

public final class ScopedCoroutineScopeDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Shared instance, referenced directly by AltSessionScopeModule.
     */
    public static final ScopedCoroutineScopeDefinition instance = new ScopedCoroutineScopeDefinition();

    public ScopedCoroutineScopeDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$scoped");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // androidContext only succeeds if Koin was started with an Android context. Otherwise
        // resolving this bean throws.
        return new AppMessenger(org.koin.android.ext.koin.ModuleExtKt.androidContext(koinScope));
    }
}
