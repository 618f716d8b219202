/*
 * Returns a new PendingActionsHolder on every call and ignores both arguments.
 * ScopedDefinitionsBlock registers this class as the scoped factory for PendingActionsHolder.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.provider.search.PendingActionsHolder;

public final class ScopedEmptyFactory extends Lambda implements Function2 {
    public static final ScopedEmptyFactory instance = new ScopedEmptyFactory();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object pendingActionsHolder = new PendingActionsHolder();
        return pendingActionsHolder;
    }

    public ScopedEmptyFactory() {
        super(2);
    }
}
