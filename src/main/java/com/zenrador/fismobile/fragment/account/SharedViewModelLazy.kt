/*
 * Obtains AccountDetailsViewModel from Koin, scoped to the given owner itself, with no qualifier
 * and no parameters.
 */
package com.zenrador.fismobile.fragment.account

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.account.viewmodel.AccountDetailsViewModel

class SharedViewModelLazy(private val owner: LifecycleOwner) : () -> Any {
    override operator fun invoke(): Any {
        return owner.getViewModel(AccountDetailsViewModel::class, null, null)
    }
}
