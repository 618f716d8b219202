/*
 * Resolves ProfileViewModel through Koin for any store-owner function passed in, so the caller
 * chooses the scope the instance is shared in, such as the activity.
 */
package com.zenrador.fismobile.fragment.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.profile.ProfileViewModel

class EditProfileViewModelProvider(
    val fragment: Fragment,
    val ownerProvider: () -> ViewModelStoreOwner
) : () -> ProfileViewModel {
    override fun invoke(): ProfileViewModel {
        return fragment.getSharedViewModel(
            ProfileViewModel::class, null,
            ownerProvider,
            null
        )
    }
}
