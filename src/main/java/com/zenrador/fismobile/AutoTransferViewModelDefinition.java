/*
 * Koin view-model definition that creates an AutoTransferViewModel from a DevenirSSOProvider and
 * an AccountsRepository. Both are resolved unqualified from the calling scope and passed in that
 * order. The parameters contribute nothing.
 */
package com.zenrador.fismobile;

import app.account.AccountsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.provider.DevenirSSOProvider;
import app.transfer.AutoTransferViewModel;

/**
 * ViewModel definition that builds an AutoTransferViewModel.
 */
public final class AutoTransferViewModelDefinition extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * One stateless instance serves every registration. Each call returns a new view model.
     */
    public static final AutoTransferViewModelDefinition INSTANCE = new AutoTransferViewModelDefinition();

    public AutoTransferViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // These checks run before any lookup, so a null argument fails before a dependency is
        // resolved.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Both TransferProvider and AccountsRepository must be registered in the scope; each is
        // looked up by class with no qualifier.
        return new AutoTransferViewModel((DevenirSSOProvider) scope.get(Reflection.getOrCreateKotlinClass(DevenirSSOProvider.class), null, null), (AccountsRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }
}
