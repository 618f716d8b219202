/*
 * Koin scoped definition creating a PendingActionsHolder with no dependencies. Each scope gets its
 * own holder, and invoke only null-checks its two arguments.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.provider.search.PendingActionsHolder;

public final class ScopedEmptyDefinition extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Stateless, so a single shared lambda instance serves all scopes.
     */
    public static final ScopedEmptyDefinition INSTANCE = new ScopedEmptyDefinition();

    public ScopedEmptyDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // No lookups are made, so resolution cannot fail on a missing binding.
        return new PendingActionsHolder();
    }
}
