package com.zenrador.fismobile.fragment.opportunities

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.zenrador.fismobile.app.profile.TwoFaViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Resolves TwoFaViewModel through Koin using the store from storeProvider, so the scope follows
 * that owner and not the fragment.
 */
class NavigationViewModelProvider(private val fragment: Fragment, private val storeProvider: () -> ViewModelStoreOwner) : () -> TwoFaViewModel {
    override fun invoke(): TwoFaViewModel {
        return fragment.getViewModel<TwoFaViewModel>(
            TwoFaViewModel::class,
            storeProvider,
            null
        )
    }
}
