package com.zenrador.fismobile.fragment.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.s0_2
import app.profile.ProfileViewModel

/**
 * Resolves ProfileViewModel against the store from ownerProvider, so fragments sharing that owner
 * get the same instance.
 */
class EditProfileViewModelProvider(
    val fragment: Fragment,
    val ownerProvider: () -> ViewModelStoreOwner
) : () -> ProfileViewModel {
    override fun invoke(): ProfileViewModel {
        return s0_2.h(
            fragment,
            ProfileViewModel::class,
            ownerProvider,
            null
        )
    }
}
