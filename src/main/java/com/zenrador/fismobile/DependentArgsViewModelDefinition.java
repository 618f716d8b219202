/*
 * Koin factory that builds a DependentConditionsViewModel from three caller-supplied parameters
 * plus the scope's ConditionsProvider.
 */
package com.zenrador.fismobile;

import app.funding.DependentConditionsViewModel;
import app.provider.ConditionsProvider;
import com.zenrador.fismobile.repository.model.profile.Dependent;

public final class DependentArgsViewModelDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Stateless shared instance.
     */
    public static final DependentArgsViewModelDefinition instance = new DependentArgsViewModelDefinition();

    public DependentArgsViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "<name for destructuring parameter 0>");
        // Parameters are read by position, so callers must pass them in this order, for example
        // (dependent, "label", true). A value of the wrong type at any index throws
        // ClassCastException.
        Dependent dependent = (Dependent) parametersHolder.get(0);
        String text = (String) parametersHolder.get(1);
        // A null in the third position throws NullPointerException while unboxing.
        boolean booleanValue = ((Boolean) parametersHolder.get(2)).booleanValue();
        return new DependentConditionsViewModel((ConditionsProvider) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConditionsProvider.class), null, null), dependent, text, booleanValue);
    }
}
