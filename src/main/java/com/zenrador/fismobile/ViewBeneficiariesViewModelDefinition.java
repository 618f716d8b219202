/*
 * Koin viewModel definition that creates a ViewBeneficiariesViewModel around the
 * ViewBeneficiariesProvider found in the calling scope. invoke casts its first argument to the
 * scope and its second to the parameter holder, then null-checks both. After that only the scope
 * is used; the holder's contents are never read.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.provider.ViewBeneficiariesProvider;
import app.account.viewmodel.ViewBeneficiariesViewModel;

/**
 * ViewModel definition for ViewBeneficiariesViewModel; it takes no parameters.
 */
public final class ViewBeneficiariesViewModelDefinition extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * A single shared instance; invoke holds no state between calls.
     */
    public static final ViewBeneficiariesViewModelDefinition INSTANCE = new ViewBeneficiariesViewModelDefinition();

    public ViewBeneficiariesViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        // Null arguments fail here, before the provider lookup.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // ViewBeneficiariesProvider is resolved by class only; it must have exactly one
        // unqualified registration.
        return new ViewBeneficiariesViewModel((ViewBeneficiariesProvider) scope.get(Reflection.getOrCreateKotlinClass(ViewBeneficiariesProvider.class), null, null));
    }
}
