/*
 * Koin single definition that returns the twoFaAuthenticationProvider field of the
 * SmartHsaApplication it was built with, instead of constructing a new object.
 */
package com.zenrador.fismobile;

import app.common.AlternateAuthenticationProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin single returning the application's existing AlternateAuthenticationProvider instance.
 */
public final class AlternateAuthenticationProviderDefinition extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * The field is read when the definition is resolved, not when this object is made, so it can
     * be assigned after the module is declared.
     */
    public final SmartHsaApplication this$0;

    public AlternateAuthenticationProviderDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.this$0 = smartHsaApplication;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // twoFaAuthenticationProvider must be assigned before first resolution, otherwise this
        // throws.
        AlternateAuthenticationProvider alternateAuthenticationProvider = this.this$0.twoFaAuthenticationProvider;
        // A set field is returned as is. Because the definition is a single, Koin keeps this
        // object for later requests.
        if (alternateAuthenticationProvider != null) {
            return alternateAuthenticationProvider;
        }
        // Always throws when the field is null; nothing is returned.
        Intrinsics.throwUninitializedPropertyAccessException("twoFaAuthenticationProvider");
        throw null;
    }
}
