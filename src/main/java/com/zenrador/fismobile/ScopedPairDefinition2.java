/*
 * Builds the EventReporter bean registered by AltSessionScopeModule from the scope's
 * DeviceIdentifiers and LocationHelper.
 */
package com.zenrador.fismobile;

import app.analytics.EventReporter;
import app.location.DeviceIdentifiers;
import app.location.LocationHelper;

public final class ScopedPairDefinition2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Shared instance that AltSessionScopeModule assigns as its factory.
     */
    public static final ScopedPairDefinition2 instance = new ScopedPairDefinition2();

    public ScopedPairDefinition2() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$scoped");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Both dependencies are resolved through the scope that requests the EventReporter,
        // DeviceIdentifiers first. If either is unbound, get throws and the scoped bean is not
        // built.
        return new EventReporter((DeviceIdentifiers) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeviceIdentifiers.class), null, null), (LocationHelper) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationHelper.class), null, null));
    }
}
