/*
 * Koin view-model definition for AccountDetailsViewModel. It reads the call's parameters and uses
 * the first one as the AccountsFilterType, falling back to ALL when none were passed. The other
 * dependencies are resolved from the scope. A first parameter of another type fails the cast. The
 * constructor receives the accounts repository, claim provider, access checker, the filter, the
 * participant provider and the login provider, in that order.
 */
package com.zenrador.fismobile;

import app.account.AccountsRepository;
import com.zenrador.fismobile.repository.model.account.AccountsFilterType;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.location.AccessRightChecker;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.provider.ClaimProvider;
import app.provider.LoginProvider;
import app.provider.ParticipantProvider;
import app.account.viewmodel.AccountDetailsViewModel;

/**
 * ViewModel definition for AccountDetailsViewModel that accepts an optional filter as its first
 * definition parameter.
 */
public final class AccountDetailsViewModelDefinition extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Shared stateless instance. Each invoke builds a new view model, so one object serves every
     * request.
     */
    public static final AccountDetailsViewModelDefinition INSTANCE = new AccountDetailsViewModelDefinition();

    public AccountDetailsViewModelDefinition() {
        // Arity 2 matches Function2: Koin calls invoke with the scope and the definition
        // parameters.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        // Both arguments are checked for null before use, and a null throws with the name shown.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "parameters");
        // Raw parameter array from the caller; it may be empty.
        Object[] values = parametersHolder.getValues();
        // Without parameters all accounts are shown
        AccountsFilterType type = (values.length == 0 ? 1 : 0) != 0 ? AccountsFilterType.ALL : (AccountsFilterType) values[0];
        // Dependencies are resolved in this argument order, with the filter passed fourth; all
        // five types must be registered.
        return new AccountDetailsViewModel((AccountsRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null), (ClaimProvider) scope.get(Reflection.getOrCreateKotlinClass(ClaimProvider.class), null, null), (AccessRightChecker) scope.get(Reflection.getOrCreateKotlinClass(AccessRightChecker.class), null, null), type, (ParticipantProvider) scope.get(Reflection.getOrCreateKotlinClass(ParticipantProvider.class), null, null), (LoginProvider) scope.get(Reflection.getOrCreateKotlinClass(LoginProvider.class), null, null));
    }
}
