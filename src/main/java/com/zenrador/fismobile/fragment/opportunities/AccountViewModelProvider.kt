/*
 * Supplies the ProfileViewModel through Koin, scoped to the owner that storeProvider returns, so
 * every fragment asking through the same owner gets one shared instance.
 */
package com.zenrador.fismobile.fragment.opportunities

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.profile.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class AccountViewModelProvider(private val fragment: Fragment, private val storeProvider: () -> ViewModelStoreOwner) : () -> ProfileViewModel {
    override fun invoke(): ProfileViewModel {
        return fragment.getSharedViewModel<ProfileViewModel>(
            ProfileViewModel::class,
            from = storeProvider,
            parameters = null
        )
    }
}
