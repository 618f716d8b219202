/*
 * Koin scoped definition building an EventReporter from a DeviceIdentifiers and a LocationHelper,
 * both resolved from the same scope. Because it is scoped, each scope gets its own reporter. The
 * two dependencies come from whatever bindings that scope can see.
 */
package com.zenrador.fismobile;

import app.analytics.EventReporter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.location.DeviceIdentifiers;
import app.location.LocationHelper;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ScopedPairDefinition extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Captures nothing, so one shared instance is enough.
     */
    public static final ScopedPairDefinition INSTANCE = new ScopedPairDefinition();

    public ScopedPairDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Java evaluates arguments left to right, so DeviceIdentifiers is resolved before
        // LocationHelper. If either binding is missing, Koin throws and no reporter is created.
        return new EventReporter((DeviceIdentifiers) scope.get(Reflection.getOrCreateKotlinClass(DeviceIdentifiers.class), null, null), (LocationHelper) scope.get(Reflection.getOrCreateKotlinClass(LocationHelper.class), null, null));
    }
}
