/*
 * Creates a ConditionsViewModel from a ConditionsProvider resolved in the receiving Scope. Apart
 * from the null checks on both arguments, DefinitionParameters plays no part.
 */
package com.zenrador.fismobile;

import app.conditions.ConditionsViewModel;
import app.provider.ConditionsProvider;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class PaymentsViewModelDefinition extends Lambda implements Function2 {
    /**
     * One stateless shared instance; invoke reads no fields.
     */
    public static final PaymentsViewModelDefinition INSTANCE = new PaymentsViewModelDefinition();

    public PaymentsViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call builds a new view model around whatever ConditionsProvider the scope resolves
        // without a qualifier.
        return new ConditionsViewModel((ConditionsProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ConditionsProvider.class), null, null));
    }
}
