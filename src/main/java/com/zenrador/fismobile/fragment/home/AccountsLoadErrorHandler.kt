/*
 * A reusable (Int) -> Unit, so it can stand wherever a dialog button callback is expected.
 */
package com.zenrador.fismobile.fragment.home

import androidx.lifecycle.viewModelScope
import app.account.viewmodel.AccountsLoadBlock

/**
 * The button of the error dialog shown when the home screen's accounts fail to load: the
 * accounts are loaded again.
 */
class AccountsLoadErrorHandler(private val fragment: HomeFragment) : (Int) -> Unit {
    /**
     * The button index is ignored: any button starts the same reload in the view model's scope.
     */
    override fun invoke(button: Int) {
        val viewModel = fragment.getUserViewModel()
        viewModel.accountsList.loadInScopeWithUser(viewModel.viewModelScope, AccountsLoadBlock(viewModel, null))
    }
}
