/*
 * Koin viewModel factory for EmptyViewModel, which takes no dependencies. invoke only null-checks
 * the scope and parameters, then constructs a fresh instance.
 */
package com.zenrador.fismobile;

import app.provider.search.EmptyViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class EmptyViewModelDefinition2 extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Stateless, so one shared instance serves all registrations.
     */
    public static final EmptyViewModelDefinition2 INSTANCE = new EmptyViewModelDefinition2();

    public EmptyViewModelDefinition2() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Nothing is read from the scope, so this step cannot fail because a binding is missing.
        return new EmptyViewModel();
    }
}
