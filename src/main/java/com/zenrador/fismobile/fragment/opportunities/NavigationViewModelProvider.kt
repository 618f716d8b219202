/*
 * Supplies the TwoFaViewModel through Koin, scoped to the owner storeProvider returns, so
 * fragments under the same activity share one instance and its events.
 */
package com.zenrador.fismobile.fragment.opportunities

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import profile.TwoFaViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class NavigationViewModelProvider(private val fragment: Fragment, private val storeProvider: () -> ViewModelStoreOwner) : () -> TwoFaViewModel {
    override fun invoke(): TwoFaViewModel {
        return fragment.getSharedViewModel<TwoFaViewModel>(
            TwoFaViewModel::class,
            from = storeProvider,
            parameters = null
        )
    }
}
