/*
 * Gets a TwoFaViewModel from Koin, owned by the activity that ActivityViewModelOwnerQ returns, so
 * fragments of that activity share it.
 */
package com.zenrador.fismobile.fragment.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import profile.TwoFaViewModel

class LoginViewModelProviderR(
    private val fragment: Fragment,
    ownerProducer: ActivityViewModelOwnerQ
) : () -> TwoFaViewModel {
    private val owner: () -> ViewModelStoreOwner = ownerProducer

    override fun invoke(): TwoFaViewModel {
        // Both nulls mean no qualifier and no construction parameters.
        return fragment.getSharedViewModel(TwoFaViewModel::class, null, owner, null)
    }
}
