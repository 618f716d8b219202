package com.zenrador.fismobile.fragment.home

import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import org.koin.core.parameter.parametersOf

// Supplies the view model's parameters: the current accounts filter.
object CurrentAccountsFilterSupplier : () -> Any {
   /**
    * Wraps the current filter type as the single parameter passed when the account details view
    * model is created.
    */
   override fun invoke(): Any = parametersOf(AccountsFilterType.CURRENT)
}
