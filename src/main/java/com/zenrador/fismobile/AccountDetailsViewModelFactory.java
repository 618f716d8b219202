/*
 * Builds an AccountViewModel for the dependency container from three things: the Android
 * application, the AccountsRepository taken from the resolving scope, and an Account handed in by
 * the caller. One shared instance serves every request because invoke keeps no state.
 */
package com.zenrador.fismobile;

import app.beneficiaries.AccountViewModel;
import app.account.AccountsRepository;
import com.zenrador.fismobile.repository.model.account.Account;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AccountDetailsViewModelFactory extends Lambda implements Function2 {
    public static final AccountDetailsViewModelFactory instance = new AccountDetailsViewModelFactory();

    @Override
    public final Object invoke(Object p1, Object p2) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) p1;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) p2;
        // The caller must pass the Account as the first definition parameter; a value of any other
        // type there fails this cast with a ClassCastException.
        Account account = (Account) parametersHolder.get(0);
        Object accountDetailsViewModel = new AccountViewModel(org.koin.android.ext.koin.ModuleExtKt.androidApplication(koinScope), (AccountsRepository)koinScope.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null), account);
        return accountDetailsViewModel;
    }

    public AccountDetailsViewModelFactory() {
        super(2);
    }
}
