/*
 * Fetches the LoginViewModel from Koin with the activity from ActivityViewModelOwnerO as owner,
 * giving one instance per activity.
 */
package com.zenrador.fismobile.fragment.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.login3.LoginViewModel

class LoginViewModelProviderP(
    private val fragment: Fragment,
    ownerProducer: ActivityViewModelOwnerO
) : () -> LoginViewModel {
    private val owner: () -> ViewModelStoreOwner = ownerProducer

    override fun invoke(): LoginViewModel {
        // No qualifier and no parameters are supplied, so the default definition is used.
        return fragment.getSharedViewModel(LoginViewModel::class, null, owner, null)
    }
}
