package com.zenrador.fismobile.fragment.account

import androidx.fragment.app.Fragment
import kotlinx.coroutines.s0_2
import app.account.viewmodel.AccountsFilterViewModel

/**
 * Obtains AccountsFilterViewModel with the accounts graph back stack entry as owner, so graph
 * screens share one instance.
 */
class AccountsViewModelLazy(
    private val fragment: Fragment,
    private val lookup: AccountsGraphLookup,
) : () -> Any {
    override operator fun invoke(): Any {
        return s0_2.h(fragment, AccountsFilterViewModel::class, lookup, null)
    }
}
