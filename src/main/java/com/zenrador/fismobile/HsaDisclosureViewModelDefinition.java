/*
 * Koin view-model definition that constructs an HsaDisclosureViewModel around the
 * AccountsRepository found in the calling scope. The definition parameters contribute nothing.
 */
package com.zenrador.fismobile;

import app.account.AccountsRepository;
import disclosure.HsaDisclosureViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * ViewModel definition producing an HsaDisclosureViewModel.
 */
public final class HsaDisclosureViewModelDefinition extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Shared stateless instance. Each invoke returns a separate view model.
     */
    public static final HsaDisclosureViewModelDefinition INSTANCE = new HsaDisclosureViewModelDefinition();

    public HsaDisclosureViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // Both arguments must be non-null, and a null throws here before the repository lookup.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // AccountsRepository is resolved by class with no qualifier, so exactly one unqualified
        // definition must exist.
        return new HsaDisclosureViewModel((AccountsRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }
}
