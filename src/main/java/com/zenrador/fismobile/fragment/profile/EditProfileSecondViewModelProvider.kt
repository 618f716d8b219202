/*
 * Resolves ProfileViewModel2 through Koin, scoped to the store owner from the given provider, so
 * fragments of the same activity get one shared instance.
 */
package com.zenrador.fismobile.fragment.profile

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.profile.ProfileViewModel2

class EditProfileSecondViewModelProvider(
    val fragment: Fragment,
    val ownerProvider: EditProfileActivityOwnerProvider
) : () -> ProfileViewModel2 {
    override fun invoke(): ProfileViewModel2 {
        return fragment.getSharedViewModel(
            ProfileViewModel2::class, null,
            ownerProvider,
            null
        )
    }
}
