/*
 * Resolves the accounts navigation graph's back-stack entry, to be used as a ViewModelStoreOwner
 * when invoked.
 */
package com.zenrador.fismobile.fragment.account

import com.fbas.fismobile.R
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.ViewModelStoreOwner

class AccountsGraphLookup(private val fragment: AccountsFragment) :
    () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner {
        val controller = NavHostFragment.findNavController(fragment)
        // getBackStackEntry throws IllegalArgumentException if accounts_graph is not on the back
        // stack.
        return controller.getBackStackEntry(R.id.accounts_graph)
    }
}
