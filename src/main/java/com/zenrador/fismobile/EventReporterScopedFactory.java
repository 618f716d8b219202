/*
 * Creates an EventReporter, resolving its DeviceIdentifiers and LocationHelper from the scope
 * passed as the first argument; the second argument is unused.
 */
package com.zenrador.fismobile;

import app.analytics.EventReporter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.location.DeviceIdentifiers;
import app.location.LocationHelper;

public final class EventReporterScopedFactory extends Lambda implements Function2 {
    public static final EventReporterScopedFactory instance = new EventReporterScopedFactory();

    @Override
    public final Object invoke(Object p1, Object p2) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) p1;
        // Each dependency is looked up by its Kotlin class alone, with no qualifier and no
        // parameters, so a definition for each type must be reachable from this scope.
        Object eventReporter = new EventReporter((DeviceIdentifiers)koinScope.get(Reflection.getOrCreateKotlinClass(DeviceIdentifiers.class), null, null),
                (LocationHelper)koinScope.get(Reflection.getOrCreateKotlinClass(LocationHelper.class), null, null));
        return eventReporter;
    }

    public EventReporterScopedFactory() {
        super(2);
    }
}
