/*
 * Koin single definition that hands out the DefaultAuthenticationProvider already held by the
 * captured SmartHsaApplication instead of building a new one. The field is read when invoke runs,
 * so the application must assign authenticationProvider before the first resolution.
 */
package com.zenrador.fismobile;

import app.common.DefaultAuthenticationProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AuthenticationProviderDefinition extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * The owning application; it is kept so the provider field is read at resolution time, not at
     * construction.
     */
    public final SmartHsaApplication this$0;

    public AuthenticationProviderDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.this$0 = smartHsaApplication;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        DefaultAuthenticationProvider defaultAuthenticationProvider = this.this$0.authenticationProvider;
        if (defaultAuthenticationProvider != null) {
            return defaultAuthenticationProvider;
        }
        // Thrown when authenticationProvider is still null, naming the missing property; the throw
        // null below it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("authenticationProvider");
        throw null;
    }
}
