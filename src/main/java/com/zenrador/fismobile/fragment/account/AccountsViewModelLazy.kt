/*
 * Fetches AccountsFilterViewModel from Koin with the accounts graph entry as its owner, so
 * fragments within that graph share one instance.
 */
package com.zenrador.fismobile.fragment.account

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.account.viewmodel.AccountsFilterViewModel

class AccountsViewModelLazy(
    private val fragment: Fragment,
    private val lookup: AccountsGraphLookup,
) : () -> Any {
    override operator fun invoke(): Any {
        return fragment.getSharedViewModel(AccountsFilterViewModel::class, null, lookup, null)
    }
}
