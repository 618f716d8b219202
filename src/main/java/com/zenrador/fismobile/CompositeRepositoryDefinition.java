/*
 * Builds a TwoFaService from four dependencies resolved from the Koin scope. The label in its null
 * check names the receiver of a single block.
 */
package com.zenrador.fismobile;

import app.common.AlternateAuthenticationProvider;
import app.location.DeviceIdentifiers;
import app.location.TwoFaService;
import app.provider.LoginProvider;
import app.provider.TwoFaAuthProvider;

public final class CompositeRepositoryDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Stateless shared instance.
     */
    public static final CompositeRepositoryDefinition instance = new CompositeRepositoryDefinition();

    public CompositeRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        // Throws with this label in its message if Koin passes a null scope.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The four dependencies are resolved left to right, DeviceIdentifiers first and
        // LoginProvider last, so the first missing binding in that order is the one reported.
        // TwoFaAuthProvider is the type that TwoFaAuthServiceDefinition constructs.
        return new TwoFaService((DeviceIdentifiers) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeviceIdentifiers.class), null, null), (AlternateAuthenticationProvider) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AlternateAuthenticationProvider.class), null, null), (TwoFaAuthProvider) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TwoFaAuthProvider.class), null, null), (LoginProvider) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LoginProvider.class), null, null));
    }
}
