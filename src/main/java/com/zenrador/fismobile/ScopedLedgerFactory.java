package com.zenrador.fismobile;

import app.analytics.EventReporter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.location.DeviceIdentifiers;
import app.location.LocationHelper;

/**
 * Builds an EventReporter from DeviceIdentifiers and LocationHelper, both taken from the scope
 * given as the first argument.
 */
public final class ScopedLedgerFactory extends Lambda implements Function2 {
    public static final ScopedLedgerFactory instance = new ScopedLedgerFactory();

    @Override
    public final Object invoke(Object p1, Object p2) {
        zh.a_2 koinScope = (zh.a_2) p1;
        // Each call makes a new reporter; sharing it within a scope depends on the scoped kind it
        // is registered with.
        Object eventReporter = new EventReporter((DeviceIdentifiers)koinScope.b(null, Reflection.getOrCreateKotlinClass(DeviceIdentifiers.class), null), 
                (LocationHelper)koinScope.b(null, Reflection.getOrCreateKotlinClass(LocationHelper.class), null));
        return eventReporter;
    }

    public ScopedLedgerFactory() {
        super(2);
    }
}
