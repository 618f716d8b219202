/*
 * Supplies a RepaymentViewModel for a lazy delegate, resolved through Koin against the given
 * lifecycle owner, with no qualifier and no parameters.
 */
package com.zenrador.fismobile.activity

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.norvelio.coroutines.RepaymentViewModel

class MainOpportunityViewModelInitializer(private val owner: LifecycleOwner) :
    () -> RepaymentViewModel {
    override fun invoke(): RepaymentViewModel {
        return owner.getViewModel(
            RepaymentViewModel::class,
            null,
            null
        )
    }
}
