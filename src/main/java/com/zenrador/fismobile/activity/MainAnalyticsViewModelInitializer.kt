/*
 * Supplies an AccountDetailsViewModel for a lazy delegate, resolved through Koin against the given
 * lifecycle owner, with no qualifier and no parameters.
 */
package com.zenrador.fismobile.activity

import app.account.viewmodel.AccountDetailsViewModel
import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MainAnalyticsViewModelInitializer(private val owner: LifecycleOwner) :
    () -> AccountDetailsViewModel {
    override fun invoke(): AccountDetailsViewModel {
        return owner.getViewModel(
            AccountDetailsViewModel::class,
            null,
            null
        )
    }
}
