package com.zenrador.fismobile.activity

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.norvelio.coroutines.RepaymentViewModel

class MainOpportunityViewModelInitializer(private val owner: ViewModelStoreOwner) :
    () -> RepaymentViewModel {
    /**
     * Fetched from the owner's store, so calls for the same owner get one shared instance.
     */
    override fun invoke(): RepaymentViewModel {
        return owner.getViewModel(
            RepaymentViewModel::class,
            null,
            null
        )
    }
}
