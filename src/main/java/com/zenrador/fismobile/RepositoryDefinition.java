/*
 * Returns a new LocationTimestamp on each invoke, with no dependencies. The Scope receiver and
 * DefinitionParameters are only null-checked.
 */
package com.zenrador.fismobile;

import app.location.LocationTimestamp;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class RepositoryDefinition extends Lambda implements Function2 {
    /**
     * Shared instance: the lambda has no fields, so one object suffices.
     */
    public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();

    public RepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call creates a fresh object, and nothing here caches it.
        return new LocationTimestamp();
    }
}
