/*
 * Koin factory that builds an AccessRightChecker from the scope's DeviceIdentifiers.
 */
package com.zenrador.fismobile;

import app.location.AccessRightChecker;
import app.location.DeviceIdentifiers;

public final class SingleDependencyDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Stateless shared instance.
     */
    public static final SingleDependencyDefinition instance = new SingleDependencyDefinition();

    public SingleDependencyDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The result has the type that ViewModelOfSevenDependenciesDefinition asks the scope for.
        // The label in the null checks names the receiver of a single block.
        return new AccessRightChecker((DeviceIdentifiers) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeviceIdentifiers.class), null, null));
    }
}
