/*
 * Resolves LoginViewModel through Koin, scoped to the activity that ActivityViewModelOwnerE
 * returns, so fragments of one activity share an instance.
 */
package com.zenrador.fismobile.fragment.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.login3.LoginViewModel

class LoginViewModelProviderF(
    private val fragment: Fragment,
    ownerProducer: ActivityViewModelOwnerE
) : () -> LoginViewModel {
    private val owner: () -> ViewModelStoreOwner = ownerProducer

    override fun invoke(): LoginViewModel {
        // The two nulls pass no qualifier and no construction parameters.
        return fragment.getSharedViewModel(LoginViewModel::class, null, owner, null)
    }
}
