/*
 * Creates an EventReporter from DeviceIdentifiers and LocationHelper resolved from the scope
 * argument. ScopedDefinitionsBlock registers it for EventReporter as a scoped definition, so each
 * scope gets its own reporter.
 */
package com.zenrador.fismobile;

import app.analytics.EventReporter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.location.DeviceIdentifiers;
import app.location.LocationHelper;

public final class ScopedLedgerFactory extends Lambda implements Function2 {
    public static final ScopedLedgerFactory instance = new ScopedLedgerFactory();

    @Override
    public final Object invoke(Object p1, Object p2) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) p1;
        // Both lookups are unqualified and take no parameters; the second invoke argument is
        // unused.
        Object eventReporter = new EventReporter((DeviceIdentifiers)koinScope.get(Reflection.getOrCreateKotlinClass(DeviceIdentifiers.class), null, null), 
                (LocationHelper)koinScope.get(Reflection.getOrCreateKotlinClass(LocationHelper.class), null, null));
        return eventReporter;
    }

    public ScopedLedgerFactory() {
        super(2);
    }
}
