package com.zenrador.fismobile.fragment.home

import app.account.viewmodel.AccountDetailsViewModel
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.z_2

class LazyViewModelResolver(private val owner: LifecycleOwner) : () -> Any {
     /**
      * The supplier passes the current accounts filter, so this view model always starts with that
      * filter.
      */
     override fun invoke(): Any = z_2.e(owner, AccountDetailsViewModel::class, null, CurrentAccountsFilterSupplier)
}
