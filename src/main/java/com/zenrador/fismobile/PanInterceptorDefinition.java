/*
 * Koin single definition bound to a SmartHsaApplication. invoke has no return path: after
 * null-checking the scope and parameters and reading the static application instance, it ends in
 * the exception below.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PanInterceptorDefinition extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * The captured application.
     */
    public final SmartHsaApplication this$0;

    public PanInterceptorDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.this$0 = smartHsaApplication;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        SmartHsaApplication smartHsaApplication = SmartHsaApplication.instance;
        // Calling getClass() dereferences the captured field, so a null application throws
        // NullPointerException here, before the property error.
        this.this$0.getClass();
        // Always fails: panInterceptor is reported as not initialized
        Intrinsics.throwUninitializedPropertyAccessException("panInterceptor");
        // Not reached, because the call above throws.
        throw null;
    }
}
