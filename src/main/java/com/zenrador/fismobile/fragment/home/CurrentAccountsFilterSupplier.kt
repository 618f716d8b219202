package com.zenrador.fismobile.fragment.home

import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import kotlinx.coroutines.s0_2

// Supplies the view model's parameters: the current accounts filter.
object CurrentAccountsFilterSupplier : () -> Any {
   /**
    * Wraps the current filter type as the single parameter passed when the account details view
    * model is created.
    */
   override fun invoke(): Any = s0_2.j(AccountsFilterType.CURRENT)
}
