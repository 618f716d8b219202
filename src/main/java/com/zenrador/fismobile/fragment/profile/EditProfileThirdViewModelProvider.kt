/*
 * Resolves TwoFaViewModel through Koin, scoped to the activity from the store-owner provider, so
 * fragments of that activity share one instance.
 */
package com.zenrador.fismobile.fragment.profile

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import profile.TwoFaViewModel

class EditProfileThirdViewModelProvider(
    val fragment: Fragment,
    val ownerProvider: EditProfileStoreOwnerProvider
) : () -> TwoFaViewModel {
    override fun invoke(): TwoFaViewModel {
        return fragment.getSharedViewModel(
            TwoFaViewModel::class, null,
            ownerProvider,
            null
        )
    }
}
