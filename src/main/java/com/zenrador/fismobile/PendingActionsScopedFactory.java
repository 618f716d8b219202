/*
 * Returns a fresh PendingActionsHolder on every call and ignores both arguments. It does the same
 * work as ScopedEmptyFactory, which is the factory the scoped definitions block registers.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.provider.search.PendingActionsHolder;

public final class PendingActionsScopedFactory extends Lambda implements Function2 {
    public static final PendingActionsScopedFactory instance = new PendingActionsScopedFactory();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object pendingActionsHolder = new PendingActionsHolder();
        return pendingActionsHolder;
    }

    public PendingActionsScopedFactory() {
        super(2);
    }
}
