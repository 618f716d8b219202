/*
 * Resolves AccountDetailsViewModel through Koin, scoped to the given lifecycle owner.
 */
package com.zenrador.fismobile.fragment.home

import app.account.viewmodel.AccountDetailsViewModel
import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters

class LazyViewModelResolver(private val owner: LifecycleOwner) : () -> AccountDetailsViewModel {
     /**
      * The supplier's result comes from parametersOf, so the cast to DefinitionParameters holds
      * and the view model receives the current accounts filter.
      */
     override fun invoke(): AccountDetailsViewModel = owner.getViewModel(AccountDetailsViewModel::class, null) { CurrentAccountsFilterSupplier() as DefinitionParameters }
}
