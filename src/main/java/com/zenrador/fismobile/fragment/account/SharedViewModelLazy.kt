package com.zenrador.fismobile.fragment.account

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.z_2
import app.account.viewmodel.AccountDetailsViewModel

/**
 * Obtains AccountDetailsViewModel scoped to the given owner, with no extra qualifier or
 * parameters.
 */
class SharedViewModelLazy(private val owner: LifecycleOwner) : () -> Any {
    override operator fun invoke(): Any {
        return z_2.e(owner, AccountDetailsViewModel::class, null, null)
    }
}
